/*
 * Reads a pair of long values from the provider at construction and writes its start and end
 * fields as two long attributes under one tag.
 */
package com.dranevex.instrumentation;

final class ThreadCountsSection extends XmlNode {
	private final LongPair counts = provider.threads();

	private static final String TAG = StringDecoder
			.toString("");

	private static final String START_LABEL = StringDecoder
			.toString("");

	private static final String END_LABEL = StringDecoder
			.toString("");

	@Override
	public void writeTo(StringBuffer buffer) {
		writeElement(buffer, TAG);
	}

	@Override
	protected void writeAttributes(StringBuffer buffer) {
		writeLongAttr(buffer, START_LABEL, counts.startMillis);
		writeLongAttr(buffer, END_LABEL, counts.endMillis);
	}
}
