/*
 * Record that adds only its element name to BaseRecord; the two-argument constructor passes null
 * options to the base class.
 */
package com.dranevex.instrumentation;

import java.util.Hashtable;

public final class ProcessElement extends BaseRecord {
    private static final String tagName = StringDecoder.toString("");

    public ProcessElement(
            final Uuid id,
            final ReportOptions options,
            final Hashtable labelAttributes) {
        super(id, options, labelAttributes);
    }

    public ProcessElement(final Uuid id, final Hashtable labelAttributes) {
        super(id, null, labelAttributes);
    }

    public void writeTo(final StringBuffer buffer) {
        writeElement(buffer, tagName);
    }
}
