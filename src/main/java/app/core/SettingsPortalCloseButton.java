/*
 * A stateless text-button content lambda that draws the localized portal-details close label with
 * default colour and style, skipping when the flags and composer allow.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.dramerix.iptvverse.R;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.RowScope;

public final class SettingsPortalCloseButton implements Function3 {

    /**
     * A single shared instance, since the lambda holds no state.
     */
    public static final SettingsPortalCloseButton INSTANCE = new SettingsPortalCloseButton();

    @Override
    public final Object invoke(Object $this$TextButton, Object $composer, Object $changed) {
        RowScope scope = (RowScope) $this$TextButton;
        Composer composer = (Composer) $composer;
        int flags = ((Number) $changed).intValue();
        // A null receiver scope fails here, before any drawing.
        ComposeHelpers.checkNotNullParameter(scope, "$this$TextButton");
        // Example: flags 16 masks to 16 and may skip; flags 17 masks to 17 and always redraws the
        // label.
        if ((flags & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1990403493, flags, -1, "com.dramerix.iptvverse.ui.screens.ComposableSingletons$SettingsScreenKt.lambda$1990403493.<anonymous> (SettingsScreen.kt:2055)");
            }
            TextComposable.text(
                    ResultUtils.stringResource(composer, R.string.settings_portal_details_close_button),
                    null,
                    0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return UnitValue.INSTANCE;
    }
}
