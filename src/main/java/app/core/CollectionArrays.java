/*
 * Static helpers that copy a collection into an array through Kotlin's CollectionToArray, either
 * as a new Object[] or into an array the caller supplies.
 */
package app.core;

import java.util.Collection;

import kotlin.jvm.internal.CollectionToArray;

/**
 * toArray for collection views, through the Kotlin runtime's helper.
 */
public final class CollectionArrays {
    private CollectionArrays() {
    }

    public static Object[] copyToArray(Collection collection) {
        return CollectionToArray.toArray(collection);
    }

    public static Object[] copyToTypedArray(Collection collection, Object[] array) {
        return CollectionToArray.toArray(collection, array);
    }
}
