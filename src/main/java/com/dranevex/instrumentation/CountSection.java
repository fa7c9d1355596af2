/*
 * Captures a count from the provider when the section is built and writes it as one integer
 * attribute under its own tag.
 */
package com.dranevex.instrumentation;

final class CountSection extends XmlNode {
	private final int count = provider.count();

	private static final String TAG = StringDecoder
			.toString("");

	private static final String COUNT_LABEL = StringDecoder
			.toString("");

	@Override
	public void writeTo(StringBuffer buffer) {
		writeElement(buffer, TAG);
	}

	/**
	 * Zero and negative counts both give false.
	 */
	boolean hasCount() {
		return count > 0;
	}

	@Override
	protected void writeAttributes(StringBuffer buffer) {
		appendIntAttr(buffer, COUNT_LABEL, count);
	}
}
