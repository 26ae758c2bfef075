package app.core;

import java.util.Collections;

/** The empty PersistentValueMap that a ParamBundle's map is built from. */
public final class ValueMaps {
    public static final PersistentValueMap EMPTY = new PersistentValueMap(Collections.emptyMap());

    private ValueMaps() {
    }
}
