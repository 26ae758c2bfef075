/*
 * Static pass-throughs to kotlin.collections; first and firstElement, like listOf and
 * singletonListOf, make the same call, and joinToString rebuilds Kotlin's defaults from its mask.
 */
package app.core;

import java.util.Comparator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/* Summary: Kotlin's collection helpers (kotlin.collections) under the names the callers use. The
 * trailing int of joinToString is its default-argument mask. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /**
     * Null for an empty list, where first throws NoSuchElementException.
     */
    public static Object firstOrNull(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static Object lastOrNull(List list) {
        return CollectionsKt.lastOrNull(list);
    }

    public static Object first(List list) {
        return CollectionsKt.first(list);
    }

    public static Object firstElement(List list) {
        return CollectionsKt.first(list);
    }

    public static Object last(List list) {
        return CollectionsKt.last(list);
    }

    /**
     * Bits 1, 2, 4 and 32 restore the default separator ", ", an empty prefix, an empty postfix
     * and no transform; limit is fixed at -1, so nothing is cut. Defaults 38 (32+4+2) with
     * separator "; " on [1, 2] give "1; 2".
     */
    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int defaults) {
        return CollectionsKt.joinToString(iterable, (defaults & 1) != 0 ? ", " : separator, (defaults & 2) != 0 ? "" : prefix,
                (defaults & 4) != 0 ? "" : postfix, -1, "...", (defaults & 32) != 0 ? null : transform);
    }

    public static List sortedWith(Comparator comparator, Iterable iterable) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    public static List listOf(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static List singletonListOf(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static <T> List<T> take(Iterable<? extends T> iterable, int count) {
        return CollectionsKt.take(iterable, count);
    }

    /**
     * Partial windows are dropped: [1, 2, 3, 4, 5] with size 2 and step 2 gives [[1, 2], [3, 4]].
     */
    public static <T> List<List<T>> windowed(Iterable<? extends T> iterable, int size, int step) {
        return CollectionsKt.windowed(iterable, size, step, false);
    }
}
