/*
 * Named record built on BaseRecord. The constructor stores the name and creates fresh thread-count
 * and count sections, and writeBody appends them after the base body. writeAttributes adds the
 * name after the inherited attributes.
 */
package com.dranevex.instrumentation;

import java.util.Hashtable;

public final class ExtendedElement extends BaseRecord {
    private static final String nameTag = StringDecoder.toString("");
    private static final String nameAttr = StringDecoder.toString("");

    private final String elementName;
    private final ThreadCountsSection metadata;
    private final CountSection extras;

    public ExtendedElement(
            final Uuid id,
            final String name,
            final ReportOptions options,
            final Hashtable labelAttributes) {
        super(id, options, labelAttributes);
        elementName = name;
        metadata = new ThreadCountsSection();
        extras = new CountSection();
    }

    /**
     * Convenience form that passes null options to the main constructor.
     */
    public ExtendedElement(
            final Uuid id,
            final String name,
            final Hashtable labelAttributes) {
        this(id, name, null, labelAttributes);
    }

    protected void writeBody(final StringBuffer buffer) {
        super.writeBody(buffer);
        metadata.writeTo(buffer);
        // The count section is written only when hasCount reports data; the thread-count section
        // is always written.
        if (extras.hasCount())
            extras.writeTo(buffer);
    }

    /**
     * Always true, so the element is never self-closed, even if every section writes nothing.
     */
    protected boolean hasContent() {
        return true;
    }

    public void writeTo(final StringBuffer buffer) {
        writeElement(buffer, nameTag);
    }

    protected void writeAttributes(final StringBuffer buffer) {
        super.writeAttributes(buffer);
        appendStringAttr(buffer, nameAttr, elementName);
    }
}
