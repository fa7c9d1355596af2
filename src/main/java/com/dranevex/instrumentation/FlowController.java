package com.dranevex.instrumentation;

/**
 * Decides how many records a flush may send and when the next flush runs.
 */
final class FlowController {
    private final int maxRecords;
    private final int interval;

    /**
     * @param maxRecords Most records one flush sends; older ones beyond it are dropped.
     * @param interval Milliseconds from the start of one flush to the next.
     */
    FlowController(final int maxRecords, final int interval) {
        this.maxRecords = maxRecords;
        this.interval = interval;
    }

    int messagesToDrop(final int pending) {
        return Math.max(0, pending - maxRecords);
    }

    /**
     * @param pending Records the last flush had.
     * @param elapsed Milliseconds the last flush took.
     * @return Milliseconds to wait before the next flush, at least 50.
     */
    int control(final int pending, final long elapsed) {
        return (int) Math.max(50L, interval - elapsed);
    }
}
