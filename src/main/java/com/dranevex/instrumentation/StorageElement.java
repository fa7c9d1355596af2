/*
 * Wraps disk statistics read once from the storage provider. SystemElement includes it only when
 * hasData is true, which requires positive free or used bytes; a label alone is not enough.
 */
package com.dranevex.instrumentation;

final class StorageElement extends XmlNode {
    private static final String tagName = StringDecoder.toString("");
    private static final String totalAttr = StringDecoder.toString("");
    private static final String freeAttr = StringDecoder.toString("");
    private static final String usedAttr = StringDecoder.toString("");

    private final DiskStats diskInfo;

    StorageElement() {
        diskInfo = provider.getDiskStats();
    }

    public void writeTo(final StringBuffer buffer) {
        writeElement(buffer, tagName);
    }

    boolean hasData() {
        return diskInfo != null && (diskInfo.free > 0L || diskInfo.usedBytes > 0L);
    }

    protected void writeAttributes(final StringBuffer buffer) {
        appendStringAttr(buffer, totalAttr, diskInfo.label);
        appendLongAttr(buffer, freeAttr, diskInfo.free);
        // Converts to whole mebibytes by shifting 20 bits: 5,242,880 bytes gives 5. Anything under
        // 1,048,576 gives 0, and the attribute is then omitted.
        appendLongAttr(buffer, usedAttr, toMegabytes(diskInfo.usedBytes));
    }
}
