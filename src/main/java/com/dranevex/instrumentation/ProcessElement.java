package com.dranevex.instrumentation;

import java.util.Hashtable;

public final class ProcessElement extends BaseRecord {
    private static final String tagName = StringDecoder.toString("");

    public ProcessElement(
            final Uuid id,
            final ReportOptions timedRecord,
            final Hashtable labelAttributes) {
        super(id, timedRecord, labelAttributes);
    }

    public ProcessElement(final Uuid id, final Hashtable labelAttributes) {
        super(id, (ReportOptions)null, labelAttributes);
    }

    public void writeTo(final StringBuffer buffer) {
        writeElement(buffer, tagName);
    }
}
