package com.dranevex.instrumentation;

/**
 * A network interface's name, first address and hardware address.
 */
public final class InterfaceInfo {
    public final String name;
    public final String address;
    public final byte[] hardwareAddress;

    public InterfaceInfo(final String name, final String address, final byte[] hardwareAddress) {
        this.name = name;
        this.address = address;
        this.hardwareAddress = hardwareAddress;
    }
}
