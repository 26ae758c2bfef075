/*
 * Several names lead to the same call. The four equality names all go to Intrinsics.areEqual, six
 * parameter checks go to checkNotNullParameter, and two expression checks go to
 * checkNotNullExpressionValue. Failures end as IllegalStateException, IllegalArgumentException or
 * AssertionError.
 */
package app.core;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

/* Summary: Static checks merged under one name: Kotlin's null and equality checks plus a few
 * precondition helpers that throw on a broken condition. */
public final class Checks {
    private Checks() {
    }

    /**
     * Null-safe: two nulls count as equal, and one null against a value does not.
     */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean sameValue(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean valueEquals(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNull(Object value, String name) {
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

    public static void requireNotNullParam(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void requireParam(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpression(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /**
     * Both null and "" throw, but a blank string such as " " passes.
     */
    public static void checkNotEmpty(String value) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
    }

    /**
     * A failed Result value has its exception rethrown here; a success returns normally.
     */
    public static void throwIfFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /**
     * Declared void though it always throws, so the compiler still expects a return or throw after
     * the call.
     */
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void failPrecondition(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /**
     * The arguments fill the format first: fail("%d items", 3) throws an AssertionError reading
     * "INTERNAL ASSERTION FAILED: 3 items".
     */
    public static void fail(String format, Object... args) {
        throw new AssertionError("INTERNAL ASSERTION FAILED: " + String.format(format, args));
    }

    /**
     * The message is formatted only when the condition is false.
     */
    public static void hardAssert(boolean condition, String format, Object... args) {
        if (!condition) {
            fail(format, args);
        }
    }
}
