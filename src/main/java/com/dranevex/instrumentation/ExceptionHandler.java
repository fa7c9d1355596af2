/*
 * Sits in front of whatever default handler was installed before: an uncaught throwable is first
 * queued as an error record and the run is stopped, then the throwable is passed on to the earlier
 * handler.
 */
package com.dranevex.instrumentation;

/**
 * Reports uncaught exceptions, then hands them to the handler that was there before.
 */
public final class ExceptionHandler implements Thread.UncaughtExceptionHandler {
    private final Thread.UncaughtExceptionHandler previous;

    private ExceptionHandler(final Thread.UncaughtExceptionHandler previous) {
        this.previous = previous;
    }

    /**
     * Installs the reporting handler as the default uncaught exception handler, once.
     */
    public static void addDefaultUncaughtExceptionHandler() {
        final Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        // The instanceof check keeps repeated installs from wrapping the handler around itself.
        if (!(current instanceof ExceptionHandler))
            Thread.setDefaultUncaughtExceptionHandler(new ExceptionHandler(current));
    }

    public void uncaughtException(final Thread thread, final Throwable error) {
        // Locks the same class as RuntimeIntelligence's synchronized static methods, so the
        // controller cannot be swapped or cleared between reading it and stopping the run.
        synchronized (RuntimeIntelligence.class) {
            final Controller controller = RuntimeIntelligence.controller;
            if (controller != null) {
                controller.enqueue(new ErrorRecord(controller.getSession(), ErrorRecord.KIND_FIRST, error, null));
                RuntimeIntelligence.stopApplication();
            }
        }
        // Runs outside the lock, after the record was queued, so an earlier handler that ends the
        // process sees the throwable only once reporting is done.
        if (previous != null)
            previous.uncaughtException(thread, error);
    }
}
