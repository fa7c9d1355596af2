package com.dranevex.instrumentation;

/**
 * A named memory area with its used and maximum bytes.
 */
public final class StackFrameInfo {
    public final String name;
    public final long usedBytes;
    public final long maxBytes;

    public StackFrameInfo(final String name, final long usedBytes, final long maxBytes) {
        this.name = name;
        this.usedBytes = usedBytes;
        this.maxBytes = maxBytes;
    }
}
