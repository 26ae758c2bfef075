package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

/* Summary: Static helpers merged under one name: kotlin.ResultKt.throwOnFailure and string
 * resources for a composition. */
public final class RuntimeHelpers {
    private RuntimeHelpers() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static String stringResource(Composer composer, int id) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    public static String formattedStringResource(Object[] formatArgs, Composer composer, int id) {
        return StringResources_androidKt.stringResource(id, formatArgs, composer, 0);
    }
}
