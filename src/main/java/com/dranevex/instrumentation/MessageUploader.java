/*
 * Collects records from any thread into a shared queue, which a daemon worker drains in batches.
 * The flow controller decides how many records of each batch to drop and how long to wait.
 * Surviving records are wrapped in an envelope and posted; on failure, or while disabled, the
 * batch is serialized into the message store if persistence is on. The queue's monitor also guards
 * the state flags and the store. enqueue has no effect until start runs. stop flushes what remains
 * and prepares a fresh worker.
 */
package com.dranevex.instrumentation;

import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

/**
 * Asynchronously uploads messages to a web service.
 */
@SuppressWarnings({"UseOfObsoleteCollectionType"})
final class MessageUploader implements Controller, Runnable, MessageStore.ResponseHandler {
    private static final String threadNamePrefix = StringDecoder.toString("");
    private static final String requestPrefix = StringDecoder.toString("");

    private final StorageProvider storageProvider = ServiceLocator.get();
    private final Logger logger = storageProvider.getLogger();
    // Besides holding pending records, its monitor guards running, enabled, persistent, store and
    // payloadBuilder.
    private final Vector queue = new Vector();
    // Not final because stop replaces it: a Thread that has finished cannot be started again.
    private Thread worker = new Thread(this);
    // One session identifier per uploader; it labels every live envelope and every stored batch.
    private final Uuid session = new Uuid();

    private final String applicationId;
    private final String endpointId;
    private final String serverUrl;
    private final String platform;

    private MessageStore store;
    private boolean enabled;
    private boolean persistent;
    private boolean shutdownRequested;
    private HeartbeatThread heartbeat;

    private final FlowController flowController;
    private PayloadBuilder payloadBuilder;
    private final HttpTransport transport;
    // Counts consecutive failed posts, and only a successful postPayload resets it. Once it
    // reaches 10, flushQueue stops posting and stores batches instead, so in this class only
    // handle can bring it back down.
    private int failureCount;
    private boolean running;

    MessageUploader(
            final NameValueEntry id,
            final PostalAddress address,
            final FlowController flowController,
            final HttpTransport transport) {
        if (id == null || address == null || flowController == null || transport == null)
            throw new IllegalArgumentException();
        this.applicationId = id.toString();
        this.endpointId = address.toString();
        this.serverUrl = address.getServerUrl();
        this.platform = RuntimeInfoSection.instance().toString();
        this.flowController = flowController;
        this.transport = transport;
        // Both flags start false, so these calls flip them. running is still false, so no
        // heartbeat or store is opened until start.
        setEnabled(true);
        setPersistent(true);
        configureWorker();
    }

    /**
     * Flushes a batch of records. Drops as many queued records as the flow controller
     * asks for. If enabled, sends the batch to the server. If disabled (or transmission
     * fails), serializes the batch and writes it to the store.
     *
     * @param records Block of records to send.
     */
    private void flushQueue(final Vector records) {
        // Example: with 5 records and a drop count of 2, the two oldest are removed and 3 are
        // sent. A drop count of 5 or more discards the whole batch without storing it.
        final int pending = records.size();

        int toDrop = flowController.messagesToDrop(pending);
        if (toDrop > 0) {
            if (toDrop >= pending)
                return;

            while (toDrop-- > 0)
                records.removeElementAt(0);
        }

        if (records.size() > 0) {
            if (enabled && failureCount < 10) {
                final StringBuffer request = new StringBuffer(requestPrefix);
                new Envelope(
                        session,
                        applicationId,
                        endpointId,
                        platform,
                        Envelope.render(records)).writeTo(request);
                // When persistent, a failed post is logged as an error and the batch is stored.
                // When not persistent, it is logged as a warning and storeBatch saves nothing, so
                // the batch is lost.
                if (!postPayload(request.toString(), !persistent))
                    storeBatch(records);
            } else storeBatch(records);
        }
    }

    /**
     * Sends a payload to the server.
     *
     * @param xml Data to send.
     * @return <code>true</code> if successful, <code>false</code> if an error occurred.
     */
    private boolean postPayload(final String xml, final boolean alertOnError) {
        try {
            final HttpResponse2 response = transport.send(xml);
            // Any 2xx status counts as success: 204/100 is 2, while 302/100 is 3 and counts as a
            // failure.
            if (response.statusCode/100 == 2)
                failureCount = 0;
            else {
                if (alertOnError)
                    logger.warn(StringDecoder.toString("")+response.statusCode);
                else logger.error(StringDecoder.toString("")+response.statusCode);
                ++failureCount;
                return false;
            }
        }

        catch(IOException e) {
            if (alertOnError)
                logger.warn(e.toString());
            else logger.error(e.toString());
            ++failureCount;
            return false;
        }

        return true;
    }

    private void storeBatch(final Vector records) {
        // Holds the queue lock so that setPersistent or stop cannot swap store or payloadBuilder
        // mid-save. An IOException is logged and the batch is not retried.
        synchronized (queue) {
            if (persistent && store != null) {
                try {
                    final long now = System.currentTimeMillis();
                    payloadBuilder.addRecords(records);
                    store.save(session.toString(), now, payloadBuilder.toStream());
                } catch (final IOException e) {
                    logger.warn(e.toString());
                }

            }
        }
    }

    private void configureWorker() {
        worker.setName(threadNamePrefix + worker.hashCode());
        // Sets the priority one below the caller's, but never under the minimum: a caller at 5
        // gives 4, and a caller at 1 stays at 1.
        worker.setPriority(Math.max(Thread.MIN_PRIORITY, Thread.currentThread().getPriority()-1));
        // Daemon, so a running worker does not keep the JVM alive.
        worker.setDaemon(true);
    }

    private void stopWorker() {
        // Wakes the worker from its timed wait so it sees running is false at once. notify
        // requires holding the worker's monitor, which is the same object run waits on.
        synchronized (worker) {
            worker.notify();
        }

        try {
            // Waits up to 3 seconds, then interrupts and waits up to 1 more; failures are logged,
            // not rethrown.
            worker.join(3000L);
            if (worker.isAlive()) {
                worker.interrupt();
                worker.join(1000L);
            }
        }

        catch(SecurityException e) {
            logger.error(e.toString());
            logger.debug(e.toString());
        }
        catch(InterruptedException e) {
            logger.error(e.toString());
            logger.debug(e.toString());
        }
    }

    private void startHeartbeat() {
        // Idempotent: a heartbeat that already exists is kept.
        if (heartbeat == null) {
            heartbeat = new HeartbeatThread(serverUrl, this);
            heartbeat.start();
        }
    }

    private void stopHeartbeat() {
        if (heartbeat != null)
            try {
                heartbeat.requestStop();
                heartbeat.join(3000L);
                if (heartbeat.isAlive()) {
                    heartbeat.interrupt();
                    heartbeat.join(1000L);
                }
            } catch (final SecurityException e) {
                logger.error(e.toString());
                logger.debug(e.toString());
            } catch (final InterruptedException e) {
                logger.error(e.toString());
                logger.debug(e.toString());
            } finally {
                // Cleared even on failure, so the next startHeartbeat creates a new thread.
                heartbeat = null;
            }
    }

    private void openStore() {
        if (store == null)
            store = storageProvider.open(serverUrl);
        // Gives the builder the same session, application, endpoint and platform values used in
        // live envelopes. handle reads the corresponding getters when rebuilding an envelope from
        // stored input.
        if (payloadBuilder == null) {
            payloadBuilder = new PayloadBuilder();
            payloadBuilder.setServerUrl(serverUrl);
            payloadBuilder.setSession(session);
            payloadBuilder.setApplicationId(applicationId);
            payloadBuilder.setEndpointId(endpointId);
            payloadBuilder.setPlatform(platform);
        }
    }

    // With both fields null, storeBatch saves nothing and failed batches are discarded.
    private void closeStore() {
        store = null;
        payloadBuilder = null;
    }

    // -----------------------------------------------------------------------

    public Uuid getSession() {
        return session;
    }

    public void start(final SystemElement header) {
        synchronized (queue) {
            // Only the first call after construction or after stop does anything.
            if (!running) {
                try {
                    // The hook acts only if requestShutdown has not already been called. It locks
                    // the uploader itself, the same monitor requestShutdown uses.
                    final Thread cleanup = new Thread(new Runnable() {
                        public void run() {
                            synchronized (MessageUploader.this) {
                                if (!shutdownRequested) {
                                    requestShutdown();
                                    Thread.yield();
                                    stop();
                                }
                            }
                        }
                    });
                    try {
                        cleanup.setPriority(Thread.MIN_PRIORITY);
                    } catch (SecurityException e) {
                        // Apparently not accessible.
                    }
                    cleanup.setName(threadNamePrefix +
                            StringDecoder.toString("") + cleanup.hashCode());
                    // Each successful start registers another hook. Any failure here, such as
                    // registering while the JVM is already shutting down, is logged and start
                    // continues.
                    Runtime.getRuntime().addShutdownHook(cleanup);
                } catch (Throwable t) {
                    logger.warn(t.toString());
                }

                if (persistent) {
                    openStore();
                } else {
                    closeStore();
                }
                // Set before the worker starts so that run's first check does not return
                // immediately.
                running = true;
                worker.start();

                if (enabled)
                    startHeartbeat();
                else stopHeartbeat();

                // Enqueued last, once running is true. Because this thread still holds the queue
                // lock, the header is the first record the worker takes.
                enqueue(header);
            }
        }
    }

    public void enqueue(final BaseRecord record) {
        synchronized (queue) {
            // Records arriving before start or after stop are dropped silently.
            if (running)
                queue.addElement(record);
        }
    }

    public void setEnabled(final boolean setting) {
        synchronized (queue) {
            // Only a change in value acts. Before start, setting up the heartbeat is left to
            // start.
            if (setting != enabled) {
                enabled = setting;

                if (running)
                    if (enabled)
                        startHeartbeat();
                    else stopHeartbeat();
            }
        }
    }

    public boolean handle(final InputStream in) throws IOException
    {
        // Callback for the message store's upload. It rebuilds an envelope from the stored
        // session, ids, platform and records, then posts it, logging any failure as an error. A
        // success also resets failureCount.
        final PayloadBuilder loader = new PayloadBuilder(in);
        final StringBuffer request = new StringBuffer(requestPrefix);
        new Envelope(
                loader.getSession(),
                loader.getApplicationId(),
                loader.getEndpointId(),
                loader.getPlatform(),
                loader.getRecords()).writeTo(request);

        return postPayload(request.toString(), false);
    }

    // Synchronized on this so that the shutdown hook's check and this write share one monitor.
    public synchronized void requestShutdown() {
        shutdownRequested = true;
    }

    public void setPersistent(final boolean setting) {
        synchronized (queue) {
            if (setting != persistent) {
                persistent = setting;
                // While running, the store opens or closes at once; otherwise start applies the
                // setting.
                if (running)
                    if (persistent)
                        openStore();
                    else closeStore();
            }
        }
    }

    public void stop() {
        boolean shutdown;

        // Flips running under the lock but joins threads outside it. The worker needs the queue
        // lock to see that running is false, so joining while holding the lock could only end by
        // timeout.
        synchronized (queue) {
            if (running) {
                running = false;
                shutdown = true;
            } else shutdown = false;
        }

        if (shutdown) {
            stopHeartbeat();
            stopWorker();
            // A fresh, configured thread lets a later start call worker.start again.
            worker = new Thread(this);
            configureWorker();
            synchronized (queue) {
                // Remaining records are flushed on the caller's thread, with the same drop, send
                // and store rules the worker uses.
                flushQueue(queue);
                queue.clear();
            }
        }
    }

    // -----------------------------------------------------------------------

    public void run() {
        final Vector records = new Vector();
        long delta = 1L;
        int delay = Math.max(50, flowController.control(0, delta));
        long t0;

        while (true) {
            // Copies and empties the queue under the lock, then sends outside it, so enqueue
            // callers never wait on network I/O.
            synchronized (queue) {
                if (!running)
                    return;
                records.clear();
                records.addAll(queue);
                queue.clear();
            }

            t0 = System.currentTimeMillis();
            final int pending = records.size();

            if (pending > 0)
                flushQueue(records);

            // The flow controller receives this batch's size and how many milliseconds flushing
            // took, and returns the next wait. A result of 0 makes wait block until stopWorker
            // notifies.
            delta = System.currentTimeMillis() - t0;
            delay = flowController.control(pending, delta);

            try {
                // wait releases the worker monitor so stopWorker can notify. An interrupt likewise
                // just ends the wait, and the loop then rechecks running.
                synchronized(worker) {
                    worker.wait(delay);
                }
            } catch (InterruptedException e) {}
        }
    }
}
