package com.dranevex.instrumentation;

/**
 * Interface implemented by {@link MessageUploader}.
 */
public interface Controller {
    /**
     * Returns the session identifier.
     *
     * @return Session identifier.
     */
    Uuid getSession();

    void start(SystemElement header);

    /**
     * Enqueues a record. Implementations should ignore records
     * while not running.
     *
     * @param record Record to enqueue.
     */
    void enqueue(BaseRecord record);

    /**
     * Enables or disables data uploads.
     *
     * @param setting <code>true</code> to upload data, <code>false</code> to disable data upload.
     */
    void setEnabled(boolean setting);

    /**
     * Prepares for shutdown.
     *
     * Implementations should set a flag requesting a clean shutdown.
     */
    void requestShutdown();

    /**
     * Enables or disables persisted uploads.
     *
     * @param setting <code>true</code> to store data that is not uploaded, <code>false</code> to discard it.
     */
    void setPersistent(boolean setting);

    /**
     * Prepares to terminate.
     *
     * Implementations should terminate any threads and flush pending records.
     */
    void stop();
}
