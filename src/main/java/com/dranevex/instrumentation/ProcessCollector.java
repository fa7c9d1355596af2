/*
 * Wraps each network interface entry that has an address as an XML node, so interfaces can be
 * written out as elements with name, address and hardware address attributes. collect() reads
 * every entry from provider and returns a Vector of the wrapped ones. writeTo passes a decoded tag
 * name to writeElement, and writeAttributes supplies the three attribute values from the wrapped
 * entry.
 */
package com.dranevex.instrumentation;

import java.util.Vector;

final class ProcessCollector extends XmlNode {
    private static final String tagName = StringDecoder.toString("_WGCZD\\1");
    private static final String nameAttr = StringDecoder.toString("]P./o* >");
    private static final String addressAttr = StringDecoder.toString("AY(");
    private static final String hardwareAddressAttr = StringDecoder.toString("ALM,");
    private final InterfaceInfo network;

    private ProcessCollector(InterfaceInfo entry) {
        this.network = entry;
    }

    // Formats the bytes as colon-separated two-digit hex values
    private static String toHexPairs(byte[] bytes) {
        String result;
        // A null array gives null rather than a string, and an empty array gives an empty string.
        if (bytes == null) {
            result = null;
        } else {
            StringBuffer buffer = new StringBuffer();

            for(int i = 0; i < bytes.length; ++i) {
                if (i > 0) {
                    buffer.append(':');
                }

                // Masking with 255 turns a signed byte such as -1 into 255, so it prints as ff
                // instead of a negative value.
                int value = bytes[i] & 255;
                // Values below 16 have one hex digit, so a leading zero keeps every pair two wide:
                // bytes 10 and 255 become 0a:ff.
                if (value < 16) {
                    buffer.append('0');
                }

                buffer.append(Integer.toHexString(value));
            }

            result = buffer.toString();
        }

        return result;
    }

    static Vector collect() {
        Vector entries = new Vector();
        InterfaceInfo[] all = provider.networks();

        for(int i = 0; i < all.length; ++i) {
            InterfaceInfo entry = all[i];
            // Only entries with an address are wrapped; the rest are skipped.
            if (entry.address != null) {
                entries.addElement(new ProcessCollector(entry));
            }
        }

        return entries;
    }

    @Override
    public void writeTo(StringBuffer buffer) {
        writeElement(buffer, tagName);
    }

    @Override
    protected void writeAttributes(StringBuffer buffer) {
        writeStringAttr(buffer, nameAttr, network.name);
        appendStringAttr(buffer, addressAttr, network.address);
        // The hardware address goes through toHexPairs, so a null hardware address arrives here as
        // null.
        appendStringAttr(buffer, hardwareAddressAttr, toHexPairs(network.hardwareAddress));
    }
}
