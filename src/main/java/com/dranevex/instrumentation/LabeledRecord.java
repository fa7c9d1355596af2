/*
 * Adds one label string to the base record; it is fixed at construction and written after the
 * inherited attributes, so subclasses only pick the tag and how the label is chosen.
 */
package com.dranevex.instrumentation;

import java.util.Hashtable;

/**
 * Base class for records that carry a label attribute
 */
abstract class LabeledRecord extends BaseRecord {
	private final String label;

	private static final String LABEL_ATTR = StringDecoder
			.toString("");

	protected LabeledRecord(Uuid parent, String label,
			 ReportOptions options, Hashtable extra) {
		super(parent, options, extra);
		this.label = label;
	}

	@Override
	protected void writeAttributes(StringBuffer buffer) {
		// Calling the base first keeps the label after the inherited attributes.
		super.writeAttributes(buffer);
		writeStringAttr(buffer, LABEL_ATTR, label);
	}
}
