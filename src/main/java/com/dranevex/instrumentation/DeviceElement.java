/*
 * Describes one device event as a childless XML element. The constructor fixes reason, source,
 * detail and timestamp, and setIndex assigns a position afterwards. writeAttributes emits these
 * after the inherited attributes, and because hasContent is never overridden the element always
 * self-closes.
 */
package com.dranevex.instrumentation;

public class DeviceElement extends XmlNode {
    private static final String tagName = StringDecoder.toString("");
    private static final String indexAttr = StringDecoder.toString("");
    private static final String reasonAttr = StringDecoder.toString("");
    private static final String sourceAttr = StringDecoder.toString("");
    private static final String typeAttr = StringDecoder.toString("");
    private static final String timestampAttr = StringDecoder.toString("");

    /**
     * Stays 0 until setIndex is called, and is written even when 0.
     */
    private int index;
    private final String reason;
    private final String source;
    private final String detail;
    private final long timestamp;

    public DeviceElement(
            final String reason,
            final String source,
            final String detail,
            final long timestamp) {
        this.reason = reason;
        this.source = source;
        this.detail = detail;
        this.timestamp = timestamp;
    }

    void setIndex(final int index) {
        this.index = index;
    }

    protected void writeTo(final StringBuffer buffer) {
        writeElement(buffer, tagName);
    }

    /**
     * Reason and source go through writeStringAttr, which always writes and escapes, so they must
     * be non-null. Detail is dropped when null or empty, and timestamp when it is not positive.
     */
    protected void writeAttributes(final StringBuffer buffer) {
        super.writeAttributes(buffer);
        writeIntAttr(buffer, indexAttr, index);
        writeStringAttr(buffer, reasonAttr, reason);
        writeStringAttr(buffer, sourceAttr, source);
        appendStringAttr(buffer, typeAttr, detail);
        appendLongAttr(buffer, timestampAttr, timestamp);
    }
}
