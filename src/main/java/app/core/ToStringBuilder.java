package app.core;

import com.google.common.base.MoreObjects;

/** Builds an object's text, value before name, on Guava's MoreObjects.ToStringHelper. */
public final class ToStringBuilder {
    private final MoreObjects.ToStringHelper helper;

    public ToStringBuilder(MoreObjects.ToStringHelper helper) {
        this.helper = helper;
    }

    public ToStringBuilder addValue(Object value, String name) {
        helper.add(name, value);
        return this;
    }

    /** The same as addValue, the form CountingDelegate calls. */
    public ToStringBuilder add(Object value, String name) {
        return addValue(value, name);
    }

    public ToStringBuilder addString(String name, String value) {
        helper.add(name, value);
        return this;
    }

    public ToStringBuilder addBoolean(String name, boolean value) {
        helper.add(name, value);
        return this;
    }

    @Override
    public String toString() {
        return helper.toString();
    }
}
