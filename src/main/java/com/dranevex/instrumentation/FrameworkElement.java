package com.dranevex.instrumentation;

import java.util.Hashtable;

public final class FrameworkElement extends BaseRecord {
    private static final String tagName = StringDecoder.toString("");

    public FrameworkElement(
            final Uuid id,
            final ReportOptions timedRecord,
            final Hashtable labelAttributes) {
        super(id, timedRecord, labelAttributes);
    }

    public FrameworkElement(final Uuid id, final Hashtable labelAttributes) {
        super(id, (ReportOptions)null, labelAttributes);
    }

    protected void writeTo(final StringBuffer buffer) {
        writeElement(buffer, tagName);
    }
}
