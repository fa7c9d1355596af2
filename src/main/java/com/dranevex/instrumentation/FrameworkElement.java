/*
 * Record that adds nothing to BaseRecord except its element name; the two-argument constructor
 * passes null options to the base class.
 */
package com.dranevex.instrumentation;

import java.util.Hashtable;

public final class FrameworkElement extends BaseRecord {
    private static final String tagName = StringDecoder.toString("");

    public FrameworkElement(
            final Uuid id,
            final ReportOptions options,
            final Hashtable labelAttributes) {
        super(id, options, labelAttributes);
    }

    public FrameworkElement(final Uuid id, final Hashtable labelAttributes) {
        super(id, null, labelAttributes);
    }

    protected void writeTo(final StringBuffer buffer) {
        writeElement(buffer, tagName);
    }
}
