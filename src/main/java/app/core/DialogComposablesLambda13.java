/*
 * A composable slot, shared through its single instance, that emits one fixed English text,
 * wrapped in Compose trace events when tracing is on.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** DialogComposables.lambda13: the EPG programme dialog's text (drawCleanEpgItem), the text "Choose an action". */
public final class DialogComposablesLambda13 implements Function2 {
    public static final DialogComposablesLambda13 INSTANCE = new DialogComposablesLambda13();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Changed bits equal to 2 with a skipping composer mean no input changed, so the group is
        // skipped and the earlier text stays.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The same check guards both the trace start and the trace end, so each started event
            // is closed.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1417809294, changed, -1, "app.core.CleanEpgItem.<anonymous> (PlayerScreen.kt)");
            }
            TextComposable.text("Choose an action", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
