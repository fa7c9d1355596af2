/*
 * Turns each frame record from the provider into an element carrying its name and two byte
 * figures, used and max. The private constructor leaves create as the only way to build instances,
 * and create returns them in the provider's order, or an empty Vector when there are none.
 */
package com.dranevex.instrumentation;

import java.util.Vector;

final class StackFrameSection extends XmlNode {
	private final StackFrameInfo frame;

	private static final String TAG = StringDecoder
			.toString("");

	private static final String NAME_LABEL = StringDecoder
			.toString("");

	private static final String USED_LABEL = StringDecoder
			.toString("");

	private static final String MAX_LABEL = StringDecoder
			.toString("");

	private StackFrameSection(StackFrameInfo frame) {
		super();
		this.frame = frame;
	}

	static Vector create() {
		Vector result = new Vector();
		StackFrameInfo[] frames = provider.frames();
		for (int index = 0; index < frames.length; ++index) {
			result.addElement(new StackFrameSection(frames[index]));
		}
		return result;
	}

	@Override
	public void writeTo(StringBuffer buffer) {
		writeElement(buffer, TAG);
	}

	@Override
	protected void writeAttributes(StringBuffer buffer) {
		writeStringAttr(buffer, NAME_LABEL, frame.name);
		// Both byte counts pass through toMegabytes before being written as long attributes, so
		// the report carries the converted values rather than raw bytes.
		writeLongAttr(buffer, USED_LABEL, toMegabytes(frame.usedBytes));
		writeLongAttr(buffer, MAX_LABEL, toMegabytes(frame.maxBytes));
	}
}
