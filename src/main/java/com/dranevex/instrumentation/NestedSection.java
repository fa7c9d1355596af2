package com.dranevex.instrumentation;

import java.util.Vector;

/**
 * A named section holding an ordered list of entries.
 */
public class NestedSection extends XmlNode {
	private final String name;
	private final String title;
	private final Vector entries = new Vector();
	private int level;

	private static final String TAG = StringDecoder
			.toString("");

	private static final String LEVEL_LABEL = StringDecoder
			.toString("");

	private static final String TITLE_LABEL = StringDecoder
			.toString("");

	private static final String NAME_LABEL = StringDecoder
			.toString("");

	/**
	 * Creates an empty section with the given name and title.
	 * 
	 * @param name
	 *            the section's name
	 * @param title
	 *            the section's title (or {@code null})
	 */
	public NestedSection(String name, String title) {
		super();
		this.name = name;
		this.title = title;
	}

	void setLevel(int level) {
		this.level = level;
	}

	public void addEntry(DeviceElement element) {
		element.setIndex(entries.size());
		entries.addElement(element);
	}

	@Override
	protected void writeBody(StringBuffer buffer) {
		super.writeBody(buffer);
		for (int index = 0, count = entries.size(); index < count; ++index) {
			DeviceElement entry = (DeviceElement) entries.elementAt(index);
			entry.writeTo(buffer);
		}
	}

	@Override
	protected boolean hasContent() {
		return super.hasContent() || !entries.isEmpty();
	}

	@Override
	protected void writeTo(StringBuffer buffer) {
		writeElement(buffer, TAG);
	}

	@Override
	protected void writeAttributes(StringBuffer buffer) {
		super.writeAttributes(buffer);
		writeIntAttr(buffer, LEVEL_LABEL, level);
		writeStringAttr(buffer, NAME_LABEL, name);
		appendStringAttr(buffer, TITLE_LABEL, title);
	}
}
