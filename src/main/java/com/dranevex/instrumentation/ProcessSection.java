/*
 * Writes one element for the host, with its name and version as attributes and its address
 * hex-encoded. The body comes from a diagnostic buffer created with the section. Host data is
 * fetched from the provider once per instance, when the section is built.
 */
package com.dranevex.instrumentation;

final class ProcessSection extends XmlNode {
	private final HostInfo host = provider.host();

	private final DiagnosticBuffer diagnostics = new DiagnosticBuffer();

	private static final String TAG = StringDecoder
			.toString("");

	private static final String NAME_LABEL = StringDecoder
			.toString("");

	private static final String VERSION_LABEL = StringDecoder
			.toString("");

	private static final String ADDRESS_LABEL = StringDecoder
			.toString("");

	@Override
	protected void writeBody(StringBuffer buffer) {
		diagnostics.writeTo(buffer);
	}

	@Override
	protected boolean hasContent() {
		return true;
	}

	@Override
	public void writeTo(StringBuffer buffer) {
		writeElement(buffer, TAG);
	}

	@Override
	protected void writeAttributes(StringBuffer buffer) {
		writeStringAttr(buffer, NAME_LABEL, host.name);
		writeStringAttr(buffer, VERSION_LABEL, host.version);
		appendStringAttr(buffer, ADDRESS_LABEL, hexEncode(host.address));
	}
}
