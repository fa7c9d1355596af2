package com.dranevex.instrumentation;

/**
 * A file system's path, free megabytes and used bytes.
 */
public final class DiskStats {
    public final String label;
    public final long free;
    public final long usedBytes;

    public DiskStats(final String label, final long free, final long usedBytes) {
        this.label = label;
        this.free = free;
        this.usedBytes = usedBytes;
    }
}
