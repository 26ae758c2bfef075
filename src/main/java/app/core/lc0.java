package app.core;

import kotlin.jvm.internal.Intrinsics;

/* Summary: Static helpers merged under one short name: Kotlin's null checks, equality and compares. */
public final class lc0 {
    private lc0() {
    }

    public static boolean o(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void u(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void t(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void r(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static int y(int first, int second) {
        return Intrinsics.compare(first, second);
    }

    public static int z(long first, long second) {
        return Intrinsics.compare(first, second);
    }

    public static void c0(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
