package app.core;

import kotlin.jvm.internal.Intrinsics;

/* Summary: Kotlin's equality check (Intrinsics.areEqual) under the name ActionRunnable calls. */
public final class EqualityChecks {
    private EqualityChecks() {
    }

    public static boolean isEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
