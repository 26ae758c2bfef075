/*
 * Draws the content of a PIN dialog's confirm button inside a Row scope. While visibleState is
 * true, it draws DividerComposable.divider at size 24 in the theme's primary color; otherwise it
 * shows the confirm label. Each branch sits in its own replace group, so the runtime can swap one
 * for the other when the flag flips.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import com.dramerix.iptvverse.R;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.RowScope;

public final class PinButtonContent implements Function3 {
    public final MutableState visibleState;

    public PinButtonContent(MutableState mutableState) {
        this.visibleState = mutableState;
    }

    @Override
    public final Object invoke(Object ButtonScope, Object composerArg, Object changedArg) {
        RowScope rowScope = (RowScope) ButtonScope;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
        // The body is skipped when bit 0 of the changed flags is clear, bit 4 is set and the
        // composer allows skipping. For example, 16 skips, while 17 or 0 runs the body.
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Each traceEventStart is paired with a traceEventEnd below, and both run only while
            // tracing is on.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1469719097, intValue, -1, "com.dramerix.iptvverse.ui.screens.PinEntryDialog.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ParentalControlScreen.kt:293)");
            }
            if (((Boolean) this.visibleState.getValue()).booleanValue()) {
                // The two distinct group keys keep the slots of the divider branch and the text
                // branch apart.
                composer.startReplaceGroup(1505053432);
                Modifier sizeModifier = androidx.compose.foundation.layout.c.p(Modifier.Companion, 24);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)");
                }
                // The color scheme is read from the LocalColorScheme composition local, so the
                // color follows the nearest theme that provides one.
                ColorScheme colorScheme = (ColorScheme) composer.consume(LocalColorScheme.local);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                DividerComposable.divider(sizeModifier, colorScheme.primary, 2, 0L, 0, composer, 390, 24);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1505356302);
                // The label text is resolved from a string resource through the composer at
                // composition time.
                TextComposable.text(ResultKt.stringResource(composer, R.string.parental_control_confirm_button), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                composer.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
