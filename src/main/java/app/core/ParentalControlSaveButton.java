/*
 * A stateless button-content lambda that draws the localized parental-control save label as one
 * text with default colour and style. It skips all work when the flags and composer allow.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.dramerix.iptvverse.R;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.RowScope;

public final class ParentalControlSaveButton implements Function3 {

    /**
     * One shared instance serves every caller, since the class holds no fields.
     */
    public static final ParentalControlSaveButton INSTANCE = new ParentalControlSaveButton();

    @Override
    public final Object invoke(Object $this$Button, Object $composer, Object $changed) {
        RowScope buttonScope = (RowScope) $this$Button;
        Composer composer = (Composer) $composer;
        int flags = ((Number) $changed).intValue();
        // A null receiver scope fails here, before any drawing.
        ComposeHelpers.checkNotNullParameter(buttonScope, "$this$Button");
        // Tests bits 0 and 4 of $changed. Flags 16 gives 16 & 0x11 = 16 and skips if the composer
        // can; flags 17 gives 17 and redraws.
        if ((flags & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-111423232, flags, -1, "com.dramerix.iptvverse.ui.screens.ComposableSingletons$ParentalControlScreenKt.lambda$-111423232.<anonymous> (ParentalControlScreen.kt:380)");
            }
            TextComposable.text(
                    ResultUtils.stringResource(composer, R.string.parental_control_save_button),
                    null,
                    0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return UnitValue.INSTANCE;
    }
}
