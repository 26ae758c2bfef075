/*
 * Wraps Kotlin's list builders as static calls for Java code.
 */
package app.core;

import java.util.List;
import kotlin.collections.CollectionsKt;

/* Summary: Kotlin's list builders (kotlin.collections) under the names the callers use. */
public final class ArrayHelper {
    private ArrayHelper() {
    }

    public static List listOf(Object... elements) {
        return CollectionsKt.listOf(elements);
    }

    /**
     * Makes the same call as listOf.
     */
    public static List asList(Object... elements) {
        return CollectionsKt.listOf(elements);
    }

    /**
     * Boxes the float and the boolean into a two-element list, with the float first.
     */
    public static List listOfFloatAndBoolean(float first, boolean second) {
        return CollectionsKt.listOf(new Object[]{first, second});
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
