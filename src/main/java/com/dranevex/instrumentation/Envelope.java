package com.dranevex.instrumentation;

import java.util.Vector;

/**
 * Top-level report node
 */
public final class Envelope extends XmlNode {
	private final Uuid id = new Uuid();

	private final Uuid sourceId;

	private final String head;

	private final String bodyStart;

	private final String bodyEnd;

	private final String tail;

	private static final String TAG = StringDecoder
			.toString("");

	private static final String VERSION_LABEL = StringDecoder
			.toString("");

	private static final String UUID_LABEL = StringDecoder
			.toString("");

	private static final String SOURCE_LABEL = StringDecoder
			.toString("");

	private static final String TIMESTAMP_LABEL = StringDecoder
			.toString("");

	private static final String SCHEMA_LABEL = StringDecoder
			.toString("");

	private static final String SCHEMA_VALUE = StringDecoder
			.toString("");

	private static final String FORMAT_LABEL = StringDecoder
			.toString("");

	private static final String FORMAT_VALUE = StringDecoder
			.toString("");

	/**
	 * Creates a top-level node with the given segments, which are appended to
	 * the body in this order.
	 * 
	 * @param sourceId
	 *            this source's ID
	 * @param head
	 *            the first body segment
	 * @param bodyStart
	 *            the second body segment
	 * @param bodyEnd
	 *            the third body segment
	 * @param tail
	 *            the last body segment; the body is written only if it is not
	 *            empty
	 */
	public Envelope(Uuid sourceId, String head, String bodyStart,
			String bodyEnd, String tail) {
		super();
		this.sourceId = sourceId;
		this.head = head;
		this.bodyStart = bodyStart;
		this.bodyEnd = bodyEnd;
		this.tail = tail;
	}

	public static String render(Vector nodes) {
		StringBuffer buffer = new StringBuffer();
		for (int index = 0; index < nodes.size(); ++index) {
			BaseRecord node = (BaseRecord) nodes.elementAt(index);
			node.writeTo(buffer);
		}
		return buffer.toString();
	}

	@Override
	protected void writeBody(StringBuffer buffer) {
		super.writeBody(buffer);
		buffer.append(head).append(bodyStart).append(bodyEnd).append(tail);
	}

	@Override
	protected boolean hasContent() {
		return tail.length() > 0;
	}

	@Override
	public void writeTo(StringBuffer buffer) {
		writeElement(buffer, TAG);
	}

	@Override
	protected void writeAttributes(StringBuffer buffer) {
		writeStringAttr(buffer, SCHEMA_LABEL, SCHEMA_VALUE);
		writeStringAttr(buffer, FORMAT_LABEL, FORMAT_VALUE);
		writeIntAttr(buffer, VERSION_LABEL, 2);
		writeStringAttr(buffer, UUID_LABEL, id.toString());
		writeStringAttr(buffer, SOURCE_LABEL, sourceId.toString());
		writeStringAttr(buffer, TIMESTAMP_LABEL, new Timestamp().toString());
	}
}
