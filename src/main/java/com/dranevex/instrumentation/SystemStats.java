package com.dranevex.instrumentation;

/**
 * The virtual machine's version, free and maximum heap in megabytes, and live threads.
 */
public final class SystemStats {
    public final String label;
    public final int freeBytes;
    public final int maxBytes;
    public final int threadCount;

    public SystemStats(
            final String label,
            final int freeBytes,
            final int maxBytes,
            final int threadCount) {
        this.label = label;
        this.freeBytes = freeBytes;
        this.maxBytes = maxBytes;
        this.threadCount = threadCount;
    }
}
