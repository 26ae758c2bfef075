/*
 * Stateless pass-throughs to Kotlin's Intrinsics and Result checks, several under more than one
 * name with the same body, plus one removal from a Compose MutableVector.
 */
package app.core;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

/* Summary: Kotlin's runtime checks (null, equality, compare, Result failure) under another name. */
public final class RuntimeChecks {
    private RuntimeChecks() {
    }

    public static boolean areEqual(Object first, Object second) {
        // Null-safe: two nulls are equal, a single null is unequal, and otherwise
        // first.equals(second) decides.
        return Intrinsics.areEqual(first, second);
    }

    public static boolean isEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean areEqualValues(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static int compare(int first, int second) {
        // Returns only -1, 0 or 1: compare(3, 7) gives -1.
        return Intrinsics.compare(first, second);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNull(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    public static void checkNotNullParameter(Object value, String name) {
        // Throws when value is null, naming the parameter in the message; the three methods after
        // it do the same.
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParam(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void requireNonNullParam(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void throwUninitialized(String propertyName) {
        // Always throws UninitializedPropertyAccessException for propertyName.
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /* Removes and returns the last node of a pending-node stack; null when there is none. */
    public static <T> T popLast(androidx.compose.runtime.collection.MutableVector<T> vector) {
        // Removes from the end, so repeated calls empty the vector last to first; with size 3,
        // index 2 goes first. Null and empty vectors both give null.
        return vector == null || vector.getSize() == 0 ? null : vector.removeAt(vector.getSize() - 1);
    }
}
