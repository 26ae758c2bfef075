/*
 * Another set of static names for Kotlin's Intrinsics equality and null checks, each a direct
 * call.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

/* Summary: Kotlin's null and equality checks under another name. */
public final class ObjectChecks {
    private ObjectChecks() {
    }

    /**
     * equal and areEqual give the same null-safe result.
     */
    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * checkNotNull and checkParameter both throw as Intrinsics.checkNotNullParameter does when the
     * value is null.
     */
    public static void checkNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void requireNonNull(Object value) {
        // This is the unnamed check, so a null value fails without a parameter name.
        Intrinsics.checkNotNull(value);
    }
}
