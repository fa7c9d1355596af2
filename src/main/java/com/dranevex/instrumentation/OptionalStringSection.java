/*
 * Reads an optional string from the provider at construction and writes it as an element carrying
 * a presence flag followed by the value itself.
 */
package com.dranevex.instrumentation;

final class OptionalStringSection extends XmlNode {
	private final String value = provider.optionalString();

	private static final String TAG = StringDecoder.toString("");

	private static final String VALUE_LABEL = StringDecoder
			.toString("");

	private static final String PRESENT_LABEL = StringDecoder
			.toString("");

	@Override
	public void writeTo(StringBuffer buffer) {
		writeElement(buffer, TAG);
	}

	@Override
	protected void writeAttributes(StringBuffer buffer) {
		// The flag depends on null alone, so an empty string still counts as present.
		appendBooleanAttr(buffer, PRESENT_LABEL, value != null);
		appendStringAttr(buffer, VALUE_LABEL, value);
	}
}
