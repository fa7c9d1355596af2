/*
 * Builds the header record. At construction it reads process stats and gathers child nodes in a
 * fixed order: class info, memory stats if any value is present, stack frames, collected
 * processes, the optional string section, platform, then runtime and storage elements when they
 * have data. writeBody writes the base body followed by each child in that order. writeAttributes
 * adds the process name and detail after the inherited attributes.
 */
package com.dranevex.instrumentation;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Container for system records.
 */
public final class SystemElement extends BaseRecord {
    private static final String tagName = StringDecoder.toString("");
    private static final String memoryTag = StringDecoder.toString("");
    private static final String cpuTag = StringDecoder.toString("");

    private final Vector children = new Vector();
    private final ProcessStats memoryInfo;

    public SystemElement(
            final Uuid id,
            final ReportOptions options,
            final Hashtable labelAttributes) {
        super(id, options, labelAttributes);
        memoryInfo = provider.getProcessStats();

        addChildren(ClassInfoSection.create());

        final MemoryStatsSection memoryStatsNode = new MemoryStatsSection();
        if (memoryStatsNode.hasAnyValue())
            children.addElement(memoryStatsNode);

        addChildren(StackFrameSection.create());
        addChildren(ProcessCollector.collect());
        children.addElement(new OptionalStringSection());
        children.addElement(new PlatformElement());

        final RuntimeElement runtimeNode = new RuntimeElement();
        if (runtimeNode.hasData())
            children.addElement(runtimeNode);

        final StorageElement storageNode = new StorageElement();
        if (storageNode.hasData())
            children.addElement(storageNode);
    }

    public SystemElement(final Uuid id, final Hashtable labelAttributes) {
        this(id, null, labelAttributes);
    }

    /**
     * The parameter shadows the field, so this.children is the target; elements are appended in
     * the order given.
     */
    private void addChildren(final Vector children) {
        for (int n = 0; n < children.size(); ++n)
            this.children.addElement(children.elementAt(n));
    }

    protected void writeBody(final StringBuffer buffer) {
        super.writeBody(buffer);
        for (int n = 0; n < children.size(); ++n)
            ((XmlNode)children.elementAt(n)).writeTo(buffer);
    }

    /**
     * The optional string section and the platform element are always added, so children is never
     * empty and this element is never self-closed.
     */
    protected boolean hasContent() {
        return super.hasContent() || children.size() > 0;
    }

    public void writeTo(final StringBuffer buffer) {
        writeElement(buffer, tagName);
    }

    protected void writeAttributes(final StringBuffer buffer) {
        super.writeAttributes(buffer);
        // Name and detail are omitted when null or empty; memoryInfo itself must be non-null.
        appendStringAttr(buffer, memoryTag, memoryInfo.name);
        appendStringAttr(buffer, cpuTag, memoryInfo.detail);
    }
}
