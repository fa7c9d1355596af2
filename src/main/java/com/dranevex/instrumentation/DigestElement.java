/*
 * Emits a childless element with one attribute. Its value is the storage provider's identity,
 * hashed by the provider and hex-encoded with two lowercase digits per byte. This is computed once
 * at construction, so an identity change after that does not affect an existing instance.
 */
package com.dranevex.instrumentation;

/**
 * Writes a hex-encoded hash of the identity.
 */
final class DigestElement extends XmlNode {
    private static final String tagName = StringDecoder.toString("");
    private static final String digestAttr = StringDecoder.toString("");

    private final String digest;

    DigestElement() {
        digest = hexEncode(provider.getIdentity());
    }

    public void writeTo(final StringBuffer buffer) {
        writeElement(buffer, tagName);
    }

    protected void writeAttributes(final StringBuffer buffer) {
        writeStringAttr(buffer, digestAttr, digest);
    }
}
