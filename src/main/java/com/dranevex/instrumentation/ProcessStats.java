package com.dranevex.instrumentation;

/**
 * The device model and its maker.
 */
public final class ProcessStats {
    public final String name;
    public final String detail;

    public ProcessStats(final String name, final String detail) {
        this.name = name;
        this.detail = detail;
    }
}
