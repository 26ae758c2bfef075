/*
 * Forwards every argument to Compose's Dialog composable unchanged, except that a missing
 * properties object is filled in.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.window.DialogProperties;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Compose's Dialog window under the name the callers use. */
public final class Dialogs {
    private Dialogs() {
    }

    public static void dialog(Function0 onDismissRequest, DialogProperties properties, Function2 content, Composer composer, int changed, int defaults) {
        // Null properties become DialogProperties(true, true, true); a non-null one passes through
        // as given.
        AndroidDialog_androidKt.Dialog(onDismissRequest, properties == null ? new DialogProperties(true, true, true) : properties,
            content, composer, changed, defaults);
    }
}
