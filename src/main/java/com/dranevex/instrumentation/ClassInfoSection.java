/*
 * Builds one element per class record returned by the shared provider, each under the same tag
 * with six string attributes taken from that record. The static create asks the provider once and
 * wraps every returned entry, so the caller gets a Vector whose order matches the provider's
 * array. The private constructor leaves create as the only way to build instances.
 */
package com.dranevex.instrumentation;

import java.util.Vector;

final class ClassInfoSection extends XmlNode {
	private final ClassInfo classInfo;
	
	private static final String TAG = StringDecoder.toString("");

	private static final String NAME_LABEL = StringDecoder
			.toString("");

	private static final String SUPER_LABEL = StringDecoder
			.toString("");

	private static final String SOURCE_LABEL = StringDecoder
			.toString("");

	private static final String MODIFIERS_LABEL = StringDecoder
			.toString("");

	private static final String LOADER_LABEL = StringDecoder
			.toString("");

	private static final String CLASS_PATH_LABEL = StringDecoder
			.toString("");

	private ClassInfoSection(ClassInfo classInfo) {
		super();
		this.classInfo = classInfo;
	}

	/**
	 * An empty provider array yields an empty Vector rather than null.
	 */
	static Vector create() {
		Vector result = new Vector();
		ClassInfo[] classes = provider.classes();
		for (int index = 0; index < classes.length; ++index) {
			result.addElement(new ClassInfoSection(classes[index]));
		}
		return result;
	}

	@Override
	public void writeTo(StringBuffer buffer) {
		writeElement(buffer, TAG);
	}

	@Override
	protected void writeAttributes(StringBuffer buffer) {
		appendStringAttr(buffer, NAME_LABEL, classInfo.name);
		appendStringAttr(buffer, SUPER_LABEL, classInfo.superName);
		appendStringAttr(buffer, SOURCE_LABEL, classInfo.sourceFile);
		appendStringAttr(buffer, MODIFIERS_LABEL, classInfo.modifiers);
		appendStringAttr(buffer, LOADER_LABEL, classInfo.loader);
		appendStringAttr(buffer, CLASS_PATH_LABEL, classInfo.classPath);
	}
}
