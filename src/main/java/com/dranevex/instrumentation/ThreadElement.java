package com.dranevex.instrumentation;

import java.util.Hashtable;

public final class ThreadElement extends BaseRecord {
    private static final String tagName = StringDecoder.toString("");

    public ThreadElement(
            final Uuid id,
            final ReportOptions timedRecord,
            final Hashtable labelAttributes) {
        super(id, timedRecord, labelAttributes);
    }

    public ThreadElement(final Uuid id, final Hashtable labelAttributes) {
        super(id, (ReportOptions)null, labelAttributes);
    }

    public void writeTo(final StringBuffer buffer) {
        writeElement(buffer, tagName);
    }
}
