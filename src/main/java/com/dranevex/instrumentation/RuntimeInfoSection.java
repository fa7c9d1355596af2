/*
 * Shares one lazily created instance that writes a key/value pair from the provider as two string
 * attributes. The pair is read when that instance is built, so every later call reuses the first
 * snapshot.
 */
package com.dranevex.instrumentation;

/**
 * Single shared section for the runtime key/value pair
 */
public final class RuntimeInfoSection extends XmlNode {
	private final LabelValue runtime = provider.runtime();

	private static RuntimeInfoSection instance;

	private static final String TAG = StringDecoder
			.toString("");

	private static final String KEY_LABEL = StringDecoder
			.toString("");

	private static final String VALUE_LABEL = StringDecoder
			.toString("");

	private RuntimeInfoSection() {
	}

	/**
	 * Synchronized so that concurrent first calls cannot build two instances; every call after the
	 * first returns the same object.
	 */
	public static synchronized RuntimeInfoSection instance() {
		if (instance == null) {
			instance = new RuntimeInfoSection();
		}
		return instance;
	}

	@Override
	public void writeTo(StringBuffer buffer) {
		writeElement(buffer, TAG);
	}

	@Override
	protected void writeAttributes(StringBuffer buffer) {
		writeStringAttr(buffer, KEY_LABEL, runtime.key);
		writeStringAttr(buffer, VALUE_LABEL, runtime.value);
	}
}
