package com.dranevex.instrumentation;

/**
 * The time span a record covers, written into its body.
 */
public final class ReportOptions extends XmlNode {
	private final LongPair span;

	private static final String TAG = StringDecoder
			.toString("");

	private static final String START_LABEL = StringDecoder
			.toString("");

	private static final String END_LABEL = StringDecoder
			.toString("");

	/**
	 * @param span
	 *            start and end of the span in milliseconds since the epoch
	 *            (0 where unknown)
	 */
	public ReportOptions(LongPair span) {
		this.span = span;
	}

	boolean hasValues() {
		return span.startMillis > 0 || span.endMillis > 0;
	}

	@Override
	public void writeTo(StringBuffer buffer) {
		writeElement(buffer, TAG);
	}

	@Override
	protected void writeAttributes(StringBuffer buffer) {
		if (span.startMillis > 0) {
			writeStringAttr(buffer, START_LABEL, new Timestamp(span.startMillis).toString());
		}
		if (span.endMillis > 0) {
			writeStringAttr(buffer, END_LABEL, new Timestamp(span.endMillis).toString());
		}
	}
}
