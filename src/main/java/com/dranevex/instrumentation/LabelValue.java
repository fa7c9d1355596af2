/*
 * Immutable key and value pair; neither field is checked for null.
 */
package com.dranevex.instrumentation;

/**
 * A label/value pair.
 */
public final class LabelValue {
    public final String key;
    public final String value;

    public LabelValue(final String key, final String value) {
        this.key = key;
        this.value = value;
    }
}
