/*
 * Immutable key and value pair; neither field is checked for null.
 */
package com.dranevex.instrumentation;

/**
 * A label/value pair.
 */
public final class KeyValue {
    public final String key;
    public final String value;

    public KeyValue(final String key, final String value) {
        this.key = key;
        this.value = value;
    }
}
