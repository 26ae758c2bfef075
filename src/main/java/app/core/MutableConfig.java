package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A map that can be frozen: once mutable is false, writes must go to a copy.
 */
public final class MutableConfig extends LinkedHashMap {
    public boolean mutable = true;

    public MutableConfig() {
    }

    public MutableConfig(Map map) {
        super(map);
    }

    public final MutableConfig copy() {
        return isEmpty() ? new MutableConfig() : new MutableConfig(this);
    }

    public final void prepareForWrite() {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
    }
}
