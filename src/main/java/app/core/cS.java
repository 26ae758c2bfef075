package app.core;

import java.util.Set;
import kotlin.collections.SetsKt;

/* Summary: Short name the callers use for Kotlin's empty set; a_3 holds emptySet(). */
public final class cS {
    public static final Set a_3 = SetsKt.emptySet();

    private cS() {
    }
}
