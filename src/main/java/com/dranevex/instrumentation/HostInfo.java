package com.dranevex.instrumentation;

/**
 * The host's name, system version and network address.
 */
public final class HostInfo {
    public final String name;
    public final String version;
    public final String address;

    public HostInfo(final String name, final String version, final String address) {
        this.name = name;
        this.version = version;
        this.address = address;
    }
}
