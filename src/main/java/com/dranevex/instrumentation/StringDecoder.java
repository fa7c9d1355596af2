package com.dranevex.instrumentation;

import org.bouncycastle.crypto.engines.AESEngine;

/**
 * Hands back the library's stored strings, and is the block cipher that
 * {@link CryptoUtil#transform} runs in CBC mode.
 */
public final class StringDecoder extends AESEngine {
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
