/*
 * Builds the button body from the validating state each time it runs, so a change to that state
 * recomposes it and swaps the indicator and the label.
 */
package app.core;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;

import com.dramerix.iptvverse.R;
import kotlin.jvm.functions.Function3;

/**
 * Content of the PIN overlay's submit button (PinEntryContent): a small progress indicator while the
 * entered PIN is being checked, else the submit label.
 */
public final class SubmitButtonContent implements Function3 {
    public final State validating;

    public SubmitButtonContent(State validating) {
        this.validating = validating;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ComposeHelpers.checkNotNullParam((RowScope) scopeArg, "$this$Button");
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Skips only when bit 16 is set, force bit 1 is clear and the composer allows skipping;
        // for example, changed 16 skips and 17 recomposes.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The trace calls run only while a trace is recording, and they must stay paired with
            // the end call below.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(287906242, changed, -1, "com.dramerix.iptvverse.ui.screens.PinEntryOverlay.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PlayerScreen.kt:3830)");
            }
            if ((Boolean) this.validating.getValue()) {
                // Distinct group keys 1 and 2 keep the two branches' slots apart, so switching
                // replaces one branch's content instead of reusing the other's.
                composer.startReplaceGroup(1);
                DividerComposable.CircularProgressIndicator(androidx.compose.foundation.layout.c.p(ModifierRoot.INSTANCE, 20), 0L, 2, 0L, 0, composer, 390, 26);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2);
                TextComposable.text(ResultKt.stringResource(composer, R.string.player_pin_overlay_submit_button), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                composer.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return UnitValue.INSTANCE;
    }
}
