package app.core;

import kotlin.ResultKt;

/* Summary: kotlin.ResultKt.throwOnFailure under the names the callers use. */
public final class ResultChecks {
    private ResultChecks() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void throwIfFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
