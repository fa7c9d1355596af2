package com.dranevex.instrumentation;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Base class for report records
 */
public abstract class BaseRecord extends XmlNode {
	private final Uuid parentId;

	private final Uuid id = new Uuid();

	private final long createdMillis;

	private final ReportOptions options;

	private final StringBuffer extraAttributes = new StringBuffer();

	private static final String TIMESTAMP_LABEL = StringDecoder
			.toString("");

	private static final String ID_LABEL = StringDecoder
			.toString("");

	private static final String PARENT_LABEL = StringDecoder
			.toString("");

	private static final String ENTRY_PREFIX = StringDecoder
			.toString("");

	private static final String ENTRY_SEPARATOR = StringDecoder
			.toString("");

	private static final String ENTRY_END = StringDecoder
			.toString("");

	private static final String NUMERIC_MARK = StringDecoder
			.toString("");

	/**
	 * Creates a record under a parent with the given options.
	 * 
	 * @param parent
	 *            the ID of the parent
	 * @param options
	 *            the options written into the body (or {@code null})
	 * @param extra
	 *            a map of name/value pairs (entries whose key or value is the
	 *            map itself, or whose key is empty, are skipped)
	 */
	protected BaseRecord(Uuid parent, ReportOptions options,
			Hashtable extra) {
		super();
		this.parentId = parent;
		this.createdMillis = System.currentTimeMillis();
		this.options = options;
		if (extra != null && extra.size() > 0) {
			Enumeration enumeration = extra.keys();
			while (enumeration.hasMoreElements()) {
				Object key = enumeration.nextElement();
				// blocks recursive entries
				if (key != extra) {
					Object value = extra.get(key);
					if (value != extra) {
						appendEntry(key, value);
					}
				}
			}
		}
	}

	private void appendEntry(Object key, Object value) {
		String keyString = truncate(key.toString(), 2000);
		if (keyString.length() > 0) {
			extraAttributes.append(ENTRY_PREFIX);
			escapeInto(extraAttributes, keyString).append(ENTRY_SEPARATOR);
			if (value != null) {
				escapeInto(extraAttributes, truncate(value.toString(), 4000));
			}
			extraAttributes.append('"');
			if ((value instanceof Byte) || (value instanceof Double)
					|| (value instanceof Float) || (value instanceof Integer)
					|| (value instanceof Long) || (value instanceof Short)) {
				extraAttributes.append(NUMERIC_MARK);
			}
			extraAttributes.append(ENTRY_END);
		}
	}

	/**
	 * Writes the contents of this section except for any nested sections.
	 * Subclasses should override this method to write their nested sections and
	 * should use the default implementation to write the options and extra
	 * entries.
	 * 
	 * @param buffer
	 *            the buffer to which the results should be appended
	 */
	@Override
	protected void writeBody(StringBuffer buffer) {
		if (options != null && options.hasValues()) {
			options.writeTo(buffer);
		}
		if (extraAttributes.length() > 0) {
			buffer.append(extraAttributes);
		}
	}

	@Override
	protected boolean hasContent() {
		return ((options != null && options.hasValues()) || extraAttributes.length() > 0);
	}

	@Override
	protected void writeAttributes(StringBuffer buffer) {
		writeStringAttr(buffer, TIMESTAMP_LABEL, new Timestamp(createdMillis)
				.toString());
		writeStringAttr(buffer, ID_LABEL, id.toString());
		writeStringAttr(buffer, PARENT_LABEL, parentId.toString());
	}
}
