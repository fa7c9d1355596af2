/*
 * Record that adds only its element name to BaseRecord; the two-argument constructor passes null
 * options to the base class.
 */
package com.dranevex.instrumentation;

import java.util.Hashtable;

public final class ThreadElement extends BaseRecord {
    private static final String tagName = StringDecoder.toString("");

    public ThreadElement(
            final Uuid id,
            final ReportOptions options,
            final Hashtable labelAttributes) {
        super(id, options, labelAttributes);
    }

    public ThreadElement(final Uuid id, final Hashtable labelAttributes) {
        super(id, null, labelAttributes);
    }

    public void writeTo(final StringBuffer buffer) {
        writeElement(buffer, tagName);
    }
}
