package com.dranevex.instrumentation;

/**
 * Hands back the library's stored strings.
 */
public final class StringDecoder {
    /**
     * Returns a stored string.
     *
     * @param stored String as the code keeps it.
     * @return <code>stored</code>, as it is stored.
     */
    public static String toString(final String stored) {
        return stored;
    }
}
