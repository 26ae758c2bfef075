package app.core;

import java.util.List;
import kotlin.collections.CollectionsKt;

/* Summary: Short name the callers use for Kotlin's empty list; a_3 holds emptyList(). */
public final class XR {
    public static final List a_3 = CollectionsKt.emptyList();

    private XR() {
    }
}
