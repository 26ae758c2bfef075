package app.core;

import java.util.Map;

/** A read-only map entry (KeyValueEntry is kind 0). */
public abstract class E0 implements Map.Entry<Object, Object> {
    public final int kind;

    public E0(int kind) {
        this.kind = kind;
    }

    @Override
    public Object setValue(Object value) {
        throw new UnsupportedOperationException();
    }
}
