package com.dranevex.instrumentation;

import java.util.Vector;

final class z extends ag {
    /**
     * These encoded strings are passed as the labels for the fields written out below.
     */
    private static final String a = bl.toString("_WGCZD\\1");
    private static final String b = bl.toString("]P./o* >");
    private static final String c = bl.toString("AY(");
    private static final String d = bl.toString("ALM,");
    private final ax e;

    private z(ax entry) {
        this.e = entry;
    }

    // Formats the bytes as colon-separated two-digit hex values
    private static String a(byte[] bytes) {
        String result;
        // A null array gives null and an empty array gives an empty string.
        if (bytes == null) {
            result = null;
        } else {
            StringBuffer buffer = new StringBuffer();

            for(int i = 0; i < bytes.length; ++i) {
                if (i > 0) {
                    buffer.append(':');
                }

                // Masking keeps negative bytes positive, so (byte) -1 formats as "ff" rather than
                // "ffffffff".
                int value = bytes[i] & 255;
                // Pad values below 16 so every byte takes two digits, e.g. {10, -1} becomes
                // "0a:ff".
                if (value < 16) {
                    buffer.append('0');
                }

                buffer.append(Integer.toHexString(value));
            }

            result = buffer.toString();
        }

        return result;
    }

    static Vector b() {
        Vector entries = new Vector();
        ax[] all = ag.k.j();

        for(int i = 0; i < all.length; ++i) {
            ax entry = all[i];
            // Only entries whose b field is non-null are wrapped; the rest are skipped.
            if (entry.b != null) {
                entries.addElement(new z(entry));
            }
        }

        return entries;
    }

    @Override
    public void b(StringBuffer buffer) {
        this.a(buffer, a);
    }

    @Override
    protected void c(StringBuffer buffer) {
        this.a(buffer, b, this.e.a);
        this.b(buffer, c, this.e.b);
        this.a(buffer, d, a(this.e.c));
    }
}
