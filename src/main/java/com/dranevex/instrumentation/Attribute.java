/*
 * Holds an attribute's fixed key and default value, plus a name, value and enabled flag that stay
 * mutable and start as null and false.
 */
package com.dranevex.instrumentation;

/**
 * An element attribute name.
 */
public final class Attribute {
    public final String key;
    public final String defaultValue;
    public String name;
    public String value;
    public boolean enabled;

    public Attribute(final String key, final String defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }
}
