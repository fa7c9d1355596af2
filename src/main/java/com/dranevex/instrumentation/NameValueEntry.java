/*
 * Writes one XML element naming the sending application by company id, application id, name,
 * version and instance, as RuntimeIntelligence.startApplication passes them from its settings,
 * where any setting never set arrives as null. The tag and attribute names come from
 * StringDecoder.
 */
package com.dranevex.instrumentation;

/**
 * Identifies the application that sends the records.
 */
final class NameValueEntry extends XmlNode {
    private static final String tagName = StringDecoder.toString("");
    private static final String companyAttr = StringDecoder.toString("");
    private static final String idAttr = StringDecoder.toString("");
    private static final String nameAttr = StringDecoder.toString("");
    private static final String versionAttr = StringDecoder.toString("");
    private static final String instanceAttr = StringDecoder.toString("");

    private final String companyId;
    private final String applicationId;
    private final String name;
    private final String version;
    private final String instance;

    NameValueEntry(
            final String companyId,
            final String applicationId,
            final String name,
            final String version,
            final String instance) {
        this.companyId = companyId;
        this.applicationId = applicationId;
        this.name = name;
        this.version = version;
        this.instance = instance;
    }

    /**
     * Delegates to XmlNode.writeElement with this element's tag name.
     */
    public void writeTo(final StringBuffer buffer) {
        writeElement(buffer, tagName);
    }

    protected void writeAttributes(final StringBuffer buffer) {
        // The five values go out in a fixed order, company first and instance last, each under its
        // own attribute name.
        appendStringAttr(buffer, companyAttr, companyId);
        appendStringAttr(buffer, idAttr, applicationId);
        appendStringAttr(buffer, nameAttr, name);
        appendStringAttr(buffer, versionAttr, version);
        appendStringAttr(buffer, instanceAttr, instance);
    }
}
