/*
 * Wraps memory statistics read once from the storage provider as a childless element.
 * SystemElement calls hasData first and includes this element only when it reports something to
 * write.
 */
package com.dranevex.instrumentation;

final class RuntimeElement extends XmlNode {
    private static final String tagName = StringDecoder.toString("");
    private static final String usedBytesAttr = StringDecoder.toString("");
    private static final String freeBytesAttr = StringDecoder.toString("");
    private static final String maxBytesAttr = StringDecoder.toString("");
    private static final String threadCountAttr = StringDecoder.toString("");

    private final SystemStats memoryStats;

    RuntimeElement() {
        memoryStats = provider.getMemoryStats();
    }

    public void writeTo(final StringBuffer buffer) {
        writeElement(buffer, tagName);
    }

    /**
     * Example: all counts 0 with a null label gives false, while a threadCount of 3 alone gives
     * true. Null stats also give false, which keeps writeAttributes from dereferencing them.
     */
    boolean hasData() {
        return memoryStats != null &&
                (memoryStats.freeBytes > 0 || memoryStats.maxBytes > 0 ||
                        memoryStats.threadCount > 0  || memoryStats.label!=null);
    }

    /**
     * Every attribute uses an append form, so a null or empty label and any non-positive count are
     * omitted.
     */
    protected void writeAttributes(final StringBuffer buffer) {
        appendStringAttr(buffer, usedBytesAttr, memoryStats.label);
        appendIntAttr(buffer, freeBytesAttr, memoryStats.freeBytes);
        appendIntAttr(buffer, maxBytesAttr, memoryStats.maxBytes);
        appendIntAttr(buffer, threadCountAttr, memoryStats.threadCount);
    }
}
