package com.dranevex.instrumentation;

import java.util.Hashtable;
import java.util.Vector;

public class ErrorRecord extends BaseRecord {

	public static final int KIND_FIRST = 0;

	public static final int KIND_SECOND = 1;

	public static final int KIND_THIRD = 2;

	private final int kind;

	private String message;

	private String description;

	private final Vector sections = new Vector();

	private static final String TAG = StringDecoder
			.toString("");

	private static final String KIND_LABEL = StringDecoder
			.toString("");

	private static final String MESSAGE_LABEL = StringDecoder
			.toString("");

	private static final String DESCRIPTION_LABEL = StringDecoder
			.toString("");

	private static final String[] KIND_NAMES;
	static {
		KIND_NAMES = new String[3];
		KIND_NAMES[KIND_FIRST] = StringDecoder
				.toString("");
		KIND_NAMES[KIND_SECOND] = StringDecoder
				.toString("");
		KIND_NAMES[KIND_THIRD] = StringDecoder
				.toString("");
	}

	/**
	 * Creates an error record under a parent with the given error and
	 * options.
	 * 
	 * @param parent
	 *            the ID of the parent
	 * @param kind
	 *            the kind of error record
	 * @param error
	 *            the throwable to attach to this record
	 * @param options
	 *            the options written into the body (or {@code null})
	 * @param extra
	 *            a map of name/value pairs (entries whose key or value is the
	 *            map itself, or whose key is empty, are skipped)
	 * @throws IllegalArgumentException
	 *             if {@code error} is {@code null} or if {@code kind} is not a
	 *             valid error kind
	 */
	public ErrorRecord(Uuid parent, int kind, Throwable error,
			 ReportOptions options, Hashtable extra) {
		super(parent, options, extra);
		if (error == null || kind < KIND_FIRST
				|| kind >= KIND_NAMES.length) {
			throw new IllegalArgumentException();
		}
		this.kind = kind;
		provider.attach(error, this);
	}

	/**
	 * Creates an error record under a parent with the given error.
	 * 
	 * @param parent
	 *            the ID of the parent
	 * @param kind
	 *            the kind of error record
	 * @param error
	 *            the throwable to attach to this record
	 * @param extra
	 *            a map of name/value pairs (entries whose key or value is the
	 *            map itself, or whose key is empty, are skipped)
	 * @throws IllegalArgumentException
	 *             if {@code error} is {@code null} or if {@code kind} is not a
	 *             valid error kind
	 */
	public ErrorRecord(Uuid parent, int kind, Throwable error, Hashtable extra) {
		this(parent, kind, error, null, extra);
	}

	public void addSection(NestedSection definitions) {
		definitions.setLevel(sections.size());
		sections.addElement(definitions);
	}

	public void setMessage(String message) {
		message = trimOrNull(message);
		this.message = truncate(message, 500);
	}

	@Override
	protected void writeBody(StringBuffer buffer) {
		super.writeBody(buffer);
		for (int index = 0, count = sections.size(); index < count; ++index) {
			NestedSection definitions = (NestedSection) sections.elementAt(index);
			definitions.writeTo(buffer);
		}
	}

	@Override
	protected boolean hasContent() {
		return super.hasContent() || sections.size() > 0;
	}

	public void setDescription(String description) {
		description = trimOrNull(description);
		this.description = truncate(description, 500);
	}

	@Override
	protected void writeTo(StringBuffer buffer) {
		writeElement(buffer, TAG);
	}

	@Override
	protected void writeAttributes(StringBuffer buffer) {
		super.writeAttributes(buffer);
		writeStringAttr(buffer, KIND_LABEL, KIND_NAMES[kind]);
		appendStringAttr(buffer, MESSAGE_LABEL, message);
		appendStringAttr(buffer, DESCRIPTION_LABEL, description);
	}
}
