/*
 * Content lambda for a TextButton row that shows the localized close label of the settings
 * portal-details view; it captures nothing, so one shared instance serves every use.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.dramerix.iptvverse.R;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.RowScope;

public final class CloseButtonContent implements Function3 {
    public static final CloseButtonContent INSTANCE = new CloseButtonContent();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope buttonScope = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Checks.checkParameter(buttonScope, "$this$TextButton");
        // Skipping needs bit 0 of the flags clear, bit 4 set and a composer that allows skipping;
        // any other combination emits the label.
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Trace start and end sit behind the same check, so they stay paired whenever tracing
            // is active.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1672683471, intValue, -1, "com.dramerix.iptvverse.ui.screens.ComposableSingletons$SettingsScreenKt.lambda$1672683471.<anonymous> (SettingsScreen.kt:2148)");
            }
            // The final mask 131070 sets bits 1 to 16, so every Text argument after the string
            // takes its default.
            TextComposable.Text(CommonUtils.stringResource(composer, R.string.settings_portal_details_close_button), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return UnitResult.INSTANCE;
    }
}
