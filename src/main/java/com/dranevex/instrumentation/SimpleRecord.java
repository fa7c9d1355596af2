package com.dranevex.instrumentation;

import java.util.Hashtable;

/**
 * A record whose label is used as given.
 */
public final class SimpleRecord extends LabeledRecord {
	private static final String TAG = StringDecoder
			.toString("");

	/**
	 * Creates a record under a parent with the given label and options.
	 * 
	 * @param parent
	 *            the ID of the parent
	 * @param label
	 *            the record's label, written as an attribute
	 * @param options
	 *            the options written into the body (or {@code null})
	 * @param extra
	 *            a map of name/value pairs (entries whose key or value is the
	 *            map itself, or whose key is empty, are skipped)
	 */
	public SimpleRecord(Uuid parent, String label,
			ReportOptions options, Hashtable extra) {
		super(parent, label, options, extra);
	}

	/**
	 * Creates a record under a parent with the given label.
	 * 
	 * @param parent
	 *            the ID of the parent
	 * @param label
	 *            the record's label, written as an attribute
	 * @param extra
	 *            a map of name/value pairs (entries whose key or value is the
	 *            map itself, or whose key is empty, are skipped)
	 */
	public SimpleRecord(Uuid parent, String label, Hashtable extra) {
		super(parent, label, null, extra);
	}

	@Override
	public void writeTo(StringBuffer buffer) {
		writeElement(buffer, TAG);
	}
}
