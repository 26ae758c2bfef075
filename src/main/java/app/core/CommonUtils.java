/*
 * Static wrappers with no state over Kotlin's Intrinsics checks and Compose's stringResource, so
 * Java callers reach them through one class.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.internal.Intrinsics;

/* Summary: Static helpers merged under one name: Kotlin's null and equality checks and string
 * resources for a composition. */
public final class CommonUtils {
    private CommonUtils() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void requireNonNull(Object value, String name) {
        // Runs the very same Intrinsics parameter check as checkNotNullParameter, so both fail
        // alike on null.
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static String stringResource(Composer composer, int id) {
        // The trailing 0 passes no changed flags, so the composer does not treat the id as known
        // to be unchanged.
        return StringResources_androidKt.stringResource(id, composer, 0);
    }
}
