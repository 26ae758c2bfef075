/*
 * Gives Kotlin's Intrinsics null and equality checks several static names. Each method calls
 * straight into Intrinsics, so it throws exactly the exception Intrinsics throws.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

/* Summary: Kotlin's null and equality checks under another name. */
public final class NullChecks {
    private NullChecks() {
    }

    /**
     * This and valuesEqual are the same null-safe equality: two nulls are equal, and one null is
     * not equal to a non-null value.
     */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean valuesEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * Throws on null, with the name reported as a parameter name. requireParameter behaves the
     * same way.
     */
    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void requireParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * Unlike checkNotNull(value), this overload goes through checkNotNullParameter, so its failure
     * names the value as a parameter.
     */
    public static void checkNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /**
     * The three expression-value methods are identical. Each fails with the given expression text
     * when the value is null.
     */
    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
