package app.core;

import java.util.Map;
import kotlin.collections.MapsKt;

/* Summary: Short name the callers use for Kotlin's empty map; a_3 holds emptyMap(). */
public final class YR {
    public static final Map a_3 = MapsKt.emptyMap();

    private YR() {
    }
}
