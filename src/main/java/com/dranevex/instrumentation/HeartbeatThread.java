/*
 * Runs as a daemon thread, so it does not keep the process alive, and uploads the server's stored
 * messages once per round, waiting up to 30 seconds between rounds or until requestStop wakes it.
 */
package com.dranevex.instrumentation;

/**
 * While running, sends what the store kept for a server, at once and then
 * every half minute.
 */
final class HeartbeatThread extends Thread {
    private static final long interval = 30000L;

    private final String serverUrl;
    private final MessageStore.ResponseHandler uploader;
    private boolean stopRequested;

    HeartbeatThread(final String serverUrl, final MessageStore.ResponseHandler uploader) {
        this.serverUrl = serverUrl;
        this.uploader = uploader;
        setDaemon(true);
    }

    synchronized void requestStop() {
        stopRequested = true;
        notify();
    }

    public void run() {
        final MessageStore store = ServiceLocator.get().open(serverUrl);
        while (true) {
            if (store.isReady())
                store.upload(uploader);
            synchronized (this) {
                try {
                    // Checking the flag under the same lock requestStop uses means a stop
                    // requested during an upload is seen before waiting, not missed.
                    if (!stopRequested)
                        wait(interval);
                } catch (final InterruptedException e) {
                    // An interrupt ends the thread at once, just like a stop request.
                    return;
                }
                if (stopRequested)
                    return;
            }
        }
    }
}
