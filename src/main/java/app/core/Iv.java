package app.core;

import java.util.List;
import kotlin.collections.CollectionsKt;

/* Summary: Short name the callers use for Kotlin's collection helpers: a0 is collectionSizeOrDefault,
 * b0 is flatten. */
public final class Iv {
    private Iv() {
    }

    public static int a0(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static <T> List<T> b0(Iterable<? extends Iterable<? extends T>> iterable) {
        return CollectionsKt.flatten(iterable);
    }
}
