package app.core;

import kotlin.collections.ArraysKt;

/** Array look-ups. */
public final class BinarySearchUtils {
    private BinarySearchUtils() {
    }

    /** The index of key in keys, or -1. The keys are in insertion order, so the search is linear. */
    public static int binarySearch(Object[] keys, Object key) {
        return ArraysKt.indexOf(keys, key);
    }
}
