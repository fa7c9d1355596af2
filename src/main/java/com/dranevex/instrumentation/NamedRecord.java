package com.dranevex.instrumentation;

import java.util.Hashtable;

/**
 * A record whose label must be a valid UUID string; any other value is
 * replaced by a default.
 */
public final class NamedRecord extends LabeledRecord {
	private static final String DEFAULT_NAME = StringDecoder
			.toString("");

	private static final String TAG = StringDecoder
			.toString("");

	/**
	 * Creates a named record under a parent with the given name and options.
	 * 
	 * @param parent
	 *            the ID of the parent
	 * @param name
	 *            the record's label, written as an attribute if it is a valid
	 *            UUID string
	 * @param options
	 *            the options written into the body (or {@code null})
	 * @param extra
	 *            a map of name/value pairs (entries whose key or value is the
	 *            map itself, or whose key is empty, are skipped)
	 */
	public NamedRecord(Uuid parent, String name,
			 ReportOptions options, Hashtable extra) {
		super(parent, Uuid.isValid(name) ? name : DEFAULT_NAME, options, extra);
	}

	/**
	 * Creates a named record under a parent with the given name.
	 * 
	 * @param parent
	 *            the ID of the parent
	 * @param name
	 *            the record's label, written as an attribute if it is a valid
	 *            UUID string
	 * @param extra
	 *            a map of name/value pairs (entries whose key or value is the
	 *            map itself, or whose key is empty, are skipped)
	 */
	public NamedRecord(Uuid parent, String name, Hashtable extra) {
		super(parent, Uuid.isValid(name) ? name : DEFAULT_NAME, null, extra);
	}

	@Override
	public void writeTo(StringBuffer buffer) {
		writeElement(buffer, TAG);
	}
}
