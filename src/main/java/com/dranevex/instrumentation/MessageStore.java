package com.dranevex.instrumentation;

import java.io.IOException;
import java.io.InputStream;

/**
 * Manages a collection of messages for upload to the server.
 */
public interface MessageStore {
    interface ResponseHandler {
        boolean handle(InputStream in) throws IOException;
    }

    Object getHandle();

    /**
     * Saves a message for upload.
     *
     * @param session Identifies the session context for the message.
     * @param time The time recorded for the message.
     * @param inputData Source data to save.
     * @return <code>true</code> if successful, <code>false</code> if an error occurred.
     */
    boolean save(final String session, final long time, final InputStream inputData);

    /**
     * Attempts to upload saved messages.
     *
     * @param responseHandler Object that sends the saved data.
     * @return Count of messages.
     */
    int upload(final ResponseHandler responseHandler);

    /**
     * Determines whether this object is ready for use.
     *
     * @return <code>true</code> if ready, <code>false</code> otherwise.
     */
    boolean isReady();
}
