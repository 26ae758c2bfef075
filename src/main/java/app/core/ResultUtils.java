/*
 * Stateless helpers: Kotlin's Result check under two names, four identical string-resource lookups
 * that pass the caller's Composer on with a changed mask of 0, a plural lookup and an assertion.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

/* Summary: Static helpers merged under one name: kotlin.ResultKt.throwOnFailure, string resources
 * for a composition, and a state check that throws on a broken condition. */
public final class ResultUtils {
    private ResultUtils() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /**
     * Same as throwOnFailure: throws the exception a Kotlin Result failure holds and otherwise
     * returns.
     */
    public static void throwIfFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static String getString(Composer composer, int id) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    public static String stringResource(Composer composer, int id) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    public static String resourceString(Composer composer, int id) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    public static String loadString(Composer composer, int id) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    public static String pluralString(int id, int count, Object[] formatArgs, Composer composer) {
        // Picks the plural form of resource id for count and formats it with formatArgs.
        return StringResources_androidKt.pluralStringResource(id, count, formatArgs, composer, 0);
    }

    public static void checkState(boolean condition, String format, Object... args) {
        // Throws AssertionError, not IllegalStateException, and formats the message only when the
        // condition is false.
        if (!condition) {
            throw new AssertionError("INTERNAL ASSERTION FAILED: " + String.format(format, args));
        }
    }
}
