/*
 * Holds the server URL the records go to and writes it as the single attribute of one XML element;
 * getServerUrl hands the same URL back.
 */
package com.dranevex.instrumentation;

/**
 * The endpoint the records are sent to.
 */
final class PostalAddress extends XmlNode {
    private static final String tagName = StringDecoder.toString("");
    private static final String urlAttr = StringDecoder.toString("");

    private final String serverUrl;

    PostalAddress(final String serverUrl) {
        this.serverUrl = serverUrl;
    }

    /**
     * @return The server URL.
     */
    String getServerUrl() {
        return serverUrl;
    }

    public void writeTo(final StringBuffer buffer) {
        writeElement(buffer, tagName);
    }

    protected void writeAttributes(final StringBuffer buffer) {
        // The URL is written as given, including the scheme RuntimeIntelligence put in front of
        // the endpoint.
        writeStringAttr(buffer, urlAttr, serverUrl);
    }
}
