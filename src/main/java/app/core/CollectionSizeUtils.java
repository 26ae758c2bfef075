package app.core;

import kotlin.collections.CollectionsKt;

/* Summary: Kotlin's collectionSizeOrDefault under the names the callers use: the size of a
 * collection, or the default for other iterables. */
public final class CollectionSizeUtils {
    private CollectionSizeUtils() {
    }

    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
