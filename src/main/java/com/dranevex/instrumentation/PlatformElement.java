/*
 * Reads CPU statistics from the storage provider at construction and writes them as a childless
 * element. The name is always written and escaped, so both it and the stats object must be
 * non-null; the detail is written only when non-empty.
 */
package com.dranevex.instrumentation;

final class PlatformElement extends XmlNode {
    private static final String tagName = StringDecoder.toString("");
    private static final String cpuAttr = StringDecoder.toString("");
    private static final String cpuTag = StringDecoder.toString("");

    private final CpuStats cpuInfo;

    PlatformElement() {
        cpuInfo = provider.getCpuStats();
    }

    public void writeTo(final StringBuffer buffer) {
        writeElement(buffer, tagName);
    }

    protected void writeAttributes(final StringBuffer buffer) {
        writeStringAttr(buffer, cpuAttr, cpuInfo.name);
        appendStringAttr(buffer, cpuTag, cpuInfo.detail);
    }
}
