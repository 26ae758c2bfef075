package app.core;

import java.util.LinkedHashMap;

/** Extra values handed to a factory, by key (ExtrasMap holds them; NullResult has none). */
public abstract class ExtrasBase {
    public final LinkedHashMap extras = new LinkedHashMap();

    public abstract Object get(ExtraKey key);
}
