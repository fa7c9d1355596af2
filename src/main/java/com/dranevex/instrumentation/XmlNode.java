package com.dranevex.instrumentation;

/**
 * Creates XML elements rendered to a character buffer.
 */
public abstract class XmlNode {
    private static final char[] hexDigits = {
        '0', '1', '2', '3',
        '4', '5', '6', '7',
        '8', '9', 'a', 'b',
        'c', 'd', 'e', 'f' };

    private static final String closeTagStart = StringDecoder.toString("");

    private static final String tagEnd = StringDecoder.toString("");

    private static final String selfCloseEnd = StringDecoder.toString("");

    private static final String valueSeparator = StringDecoder.toString("");

    private static final String ampEntity = StringDecoder.toString("");

    private static final String ltEntity = StringDecoder.toString("");

    private static final String gtEntity = StringDecoder.toString("");

    private static final String quotEntity = StringDecoder.toString("");

    private static final String numericEntityPrefix = StringDecoder.toString("");

    protected static final StorageProvider provider = ServiceLocator.get();

    protected static final Logger logger = provider.getLogger();

    /**
     * Converts an absolute number of bytes to megabytes.
     *
     * @param bytes
     * @return Megabytes.
     */
    protected static long toMegabytes(final long bytes) {
        return bytes>0 ? (bytes>>20) : 0;
    }

    /**
     * Truncates a string to a specific size.
     *
     * @param input Source character sequence.
     * @param maxChars Maximum allowed characters.
     * @return <code>null</code> if <code>null</code> passed in,
     *   truncated copy of <code>input</code> if appropriate,
     *   or <code>input</code> itself if it's shorter than the max size.
     */
    protected static String truncate(final String input, final int maxChars) {
        return (input == null || input.length() <= maxChars)
            ? input : input.substring(0, maxChars);
    }

    protected static void appendIntAttr(
            final StringBuffer buffer,
            final String attrName,
            final int value) {
        if (value > 0)
            writeIntAttr(buffer, attrName, value);
    }

    protected static void appendLongAttr(
            final StringBuffer buffer,
            final String attrName,
            final long value) {
        if (value > 0)
            writeLongAttr(buffer, attrName, value);
    }

    protected static void appendStringAttr(
            final StringBuffer buffer,
            final String attrName,
            final String value) {
        if (value != null && value.length()>0)
            writeStringAttr(buffer, attrName, value);
    }

    protected static void appendBooleanAttr(
            final StringBuffer buffer,
            final String attrName,
            final boolean value) {
        buffer.append(' ').append(attrName)
            .append(StringDecoder.toString("")).append(value ?
                    StringDecoder.toString("") : StringDecoder.toString("")).append('"');
    }

    /**
     * Escapes a character sequence with entity identifiers.
     *
     * Markup characters and characters outside printable ASCII are replaced
     * by entity references.
     *
     * @param buffer to receive the transformed characters.
     * @param text Data to encode.
     * @return <code>buffer</code> (used for method chaining).
     */
    protected static StringBuffer escapeInto(final StringBuffer buffer,
            final String text) {
        final int length = text.length();
        char ch;

        for (int i = 0; i < length; ++i)
            switch (ch = text.charAt(i)) {
                case '<':
                    buffer.append(ltEntity);
                    break;

                case '>':
                    buffer.append(gtEntity);
                    break;

                case '&':
                    buffer.append(ampEntity);
                    break;

                case '"':
                    buffer.append(quotEntity);
                    break;

                default:
                    if (ch < ' ' || ch >= 0x7F)
                        buffer.append(numericEntityPrefix)
                          .append(Integer.toHexString(ch).toUpperCase()).append(';');
                    else buffer.append(ch);
            }

        return buffer;
    }

    protected static void writeIntAttr(
            final StringBuffer buffer,
            final String attrName,
            final int value) {
        buffer.append(' ').append(attrName)
            .append(valueSeparator)
            .append(Integer.toString(value)).append('"');
    }

    protected static void writeLongAttr(
            final StringBuffer buffer,
            final String attrName,
            final long value) {
        buffer.append(' ').append(attrName)
            .append(valueSeparator)
            .append(Long.toString(value)).append('"');
    }

    protected static void writeStringAttr(
            final StringBuffer buffer,
            final String attrName,
            final String value) {
        buffer.append(' ').append(attrName).append(valueSeparator);
        escapeInto(buffer, value).append('"');
    }

    /**
     * Trims white space if <code>text</code> is not <code>null</code>.
     *
     * @param text String to trim.
     * @return text itself if <code>text</code> is <code>null</code> or empty,
     *   otherwise returns <code>text.trim()</code>.
     */
    protected static String trimOrNull(final String text) {
        return text==null || text.length()==0 ? text : text.trim();
    }

    protected static String hexEncode(final String value) {
        final byte [] digest = provider.hash(value);
        final StringBuffer result = new StringBuffer();

        for (int i = 0; i < digest.length; ++i)
            result.append(hexDigits[(digest[i] >> 4)&0xf])
                .append(hexDigits[digest[i]&0xf]);

        return result.toString();
    }

    // ------------------------------------------------------------------------

    /**
     * Recursively compose a fragment of content.
     *
     * @param buffer to receive character data.
     */
    protected void writeBody(final StringBuffer buffer) {}

    /**
     * Writes this object as an element to a string buffer.
     *
     * @param buffer String buffer.
     * @param nodeName Element name.
     */
    protected final void writeElement(
            final StringBuffer buffer,
            final String nodeName) {
        writeAttributes(buffer.append('<').append(nodeName));
        if (hasContent()) {
            writeBody(buffer.append(tagEnd));
            buffer.append(closeTagStart).append(nodeName).append(tagEnd);
        } else buffer.append(selfCloseEnd);
    }

    /**
     * Determines whether <code>this</code> contains children.
     *
     * @return <code>true</code> if the result of recursively
     *   calling {@link #writeBody(java.lang.StringBuffer)} yields data.
     */
    protected boolean hasContent() {
        return false;
    }

    /**
     * Writes <code>this</code> as a complete XML record.
     *
     * @param buffer Display buffer.
     */
    protected abstract void writeTo(final StringBuffer buffer);

    /**
     * Stream elements sequentially as attribute pairs: keyName0="keyValue0" keyName1="keyValue1" ...
     *
     * @param buffer to receive character data.
     */
    protected void writeAttributes(final StringBuffer buffer) {}

    /**
     * Returns the complete XML element.
     *
     * @return XML content.
     */
    public final String toString() {
        final StringBuffer result = new StringBuffer();
        writeTo(result);
        return result.toString();
    }
}
