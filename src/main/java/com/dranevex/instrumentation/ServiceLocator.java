package com.dranevex.instrumentation;

/**
 * Hands out the one {@link StorageProvider} of the process.
 */
public final class ServiceLocator {
    private static final StorageProvider provider = new StorageProvider();

    public static StorageProvider get() {
        return provider;
    }

    public static StorageProvider storage() {
        return provider;
    }
}
