/*
 * Three heap sizes in whole megabytes; StorageProvider.memory derives each by shifting a byte
 * count right by 20 bits.
 */
package com.dranevex.instrumentation;

/**
 * Heap figures in megabytes.
 */
public final class MemoryStats {
    public final int used;
    public final int free;
    public final int max;

    public MemoryStats(final int used, final int free, final int max) {
        this.used = used;
        this.free = free;
        this.max = max;
    }
}
