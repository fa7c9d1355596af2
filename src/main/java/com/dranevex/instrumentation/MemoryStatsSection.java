/*
 * Takes a memory snapshot from the provider once, at construction, and writes its used, free and
 * max figures as integer attributes under one tag. Later changes in memory are not reflected in
 * the same instance.
 */
package com.dranevex.instrumentation;

final class MemoryStatsSection extends XmlNode {
	private final MemoryStats memory = provider.memory();

	private static final String TAG = StringDecoder
			.toString("");

	private static final String USED_LABEL = StringDecoder
			.toString("");

	private static final String FREE_LABEL = StringDecoder
			.toString("");

	private static final String MAX_LABEL = StringDecoder
			.toString("");

	@Override
	public void writeTo(StringBuffer buffer) {
		writeElement(buffer, TAG);
	}

	/**
	 * True if any one figure is positive; for example used 0, free 0, max 64 gives true, and all
	 * three zero gives false.
	 */
	boolean hasAnyValue() {
		return memory.used > 0 || memory.max > 0 || memory.free > 0;
	}

	@Override
	protected void writeAttributes(StringBuffer buffer) {
		appendIntAttr(buffer, USED_LABEL, memory.used);
		appendIntAttr(buffer, FREE_LABEL, memory.free);
		appendIntAttr(buffer, MAX_LABEL, memory.max);
	}
}
