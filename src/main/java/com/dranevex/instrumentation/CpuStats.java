package com.dranevex.instrumentation;

/**
 * The processor architecture and the number of processors.
 */
public final class CpuStats {
    public final String name;
    public final String detail;

    public CpuStats(final String name, final String detail) {
        this.name = name;
        this.detail = detail;
    }
}
