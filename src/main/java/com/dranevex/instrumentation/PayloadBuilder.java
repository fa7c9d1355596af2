/*
 * Carries one upload batch, with its server URL, session, application id, endpoint id and
 * platform, and turns it into bytes and back, so a batch can be kept in a message store and
 * rebuilt later for sending. The setters and addRecords fill it before toStream; the reading
 * constructor rebuilds it from those bytes.
 */
package com.dranevex.instrumentation;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

/**
 * A batch of records with what its envelope needs, written to and read from a stream.
 */
@SuppressWarnings({"UseOfObsoleteCollectionType"})
final class PayloadBuilder {
    private String serverUrl;
    private Uuid session;
    private String applicationId;
    private String endpointId;
    private String platform;
    private String records;

    PayloadBuilder() {
    }

    /**
     * Reads a batch written by {@link #toStream()}.
     */
    PayloadBuilder(final InputStream in) throws IOException {
        // Fields are read in exactly the order toStream writes them; a stream cut short fails with
        // an EOFException.
        final DataInputStream data = new DataInputStream(in);
        serverUrl = read(data);
        session = new Uuid(read(data));
        applicationId = read(data);
        endpointId = read(data);
        platform = read(data);
        records = read(data);
    }

    void setServerUrl(final String serverUrl) {
        this.serverUrl = serverUrl;
    }

    void setSession(final Uuid session) {
        this.session = session;
    }

    void setApplicationId(final String applicationId) {
        this.applicationId = applicationId;
    }

    void setEndpointId(final String endpointId) {
        this.endpointId = endpointId;
    }

    void setPlatform(final String platform) {
        this.platform = platform;
    }

    /**
     * Makes <code>batch</code> the records of the next stream.
     */
    void addRecords(final Vector batch) {
        records = Envelope.render(batch);
    }

    Uuid getSession() {
        return session;
    }

    String getApplicationId() {
        return applicationId;
    }

    String getEndpointId() {
        return endpointId;
    }

    String getPlatform() {
        return platform;
    }

    String getRecords() {
        return records;
    }

    InputStream toStream() throws IOException {
        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        final DataOutputStream data = new DataOutputStream(bytes);
        write(data, serverUrl);
        // Every field must be set first: a null session or a null string here throws
        // NullPointerException.
        write(data, session.toString());
        write(data, applicationId);
        write(data, endpointId);
        write(data, platform);
        write(data, records);
        // DataOutputStream writes straight through to the byte array, so no flush is needed before
        // copying it out.
        return new ByteArrayInputStream(bytes.toByteArray());
    }

    // Each string becomes a 4-byte big-endian byte count followed by its UTF-8 bytes: "ab" becomes
    // 0, 0, 0, 2 and then two bytes, and a character that takes two UTF-8 bytes counts as two.
    private static void write(final DataOutputStream out, final String text) throws IOException {
        final byte[] bytes = text.getBytes("UTF-8");
        out.writeInt(bytes.length);
        out.write(bytes);
    }

    private static String read(final DataInputStream in) throws IOException {
        // The length prefix sizes the array; readFully then throws EOFException if fewer bytes
        // follow.
        final byte[] bytes = new byte[in.readInt()];
        in.readFully(bytes);
        return new String(bytes, "UTF-8");
    }
}
