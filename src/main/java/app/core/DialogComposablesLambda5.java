/*
 * Emits the PIN field's fixed label as a composable slot, with one shared instance and optional
 * trace events around the text call.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** DialogComposables.lambda5: the PIN overlay's field label (PinEntryContent), the text "PIN". */
public final class DialogComposablesLambda5 implements Function2 {
    public static final DialogComposablesLambda5 INSTANCE = new DialogComposablesLambda5();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Skips composing when the changed flags show no change and the composer allows skipping;
        // the label is constant, so nothing is lost.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-761178744, changed, -1, "app.core.PinEntryOverlay.<anonymous> (PlayerScreen.kt)");
            }
            // The 6 in the changed argument marks the literal text as static for the text
            // composable.
            TextComposable.text("PIN", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
