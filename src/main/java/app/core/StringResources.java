/*
 * Wraps Compose's stringResource so that callers pass the composer before the id, and each call
 * passes 0 as the changed flags.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

/** stringResource(id) and stringResource(id, formatArgs) in the argument order the callers use. */
public final class StringResources {
    private StringResources() {
    }

    public static String string(Composer composer, int id) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    /**
     * formatArgs fill the resource's placeholders in order.
     */
    public static String formatString(Object[] formatArgs, Composer composer, int id) {
        return StringResources_androidKt.stringResource(id, formatArgs, composer, 0);
    }
}
