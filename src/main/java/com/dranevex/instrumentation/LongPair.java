/*
 * Immutable pair of millisecond values; nothing checks that startMillis is not after endMillis.
 */
package com.dranevex.instrumentation;

/**
 * A pair of long values.
 */
public final class LongPair {
    public final long startMillis;
    public final long endMillis;

    public LongPair(final long startMillis, final long endMillis) {
        this.startMillis = startMillis;
        this.endMillis = endMillis;
    }
}
