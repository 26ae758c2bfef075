/*
 * Singleton content lambda for a TextButton row. It composes one Text whose label is the
 * delete-account cancel string, resolved through the composer. It skips its group when the flags
 * and the composer allow it. The row scope is only null-checked, and no state is held between
 * calls.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.dramerix.iptvverse.R;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.RowScope;

public final class SettingsButtonLabel implements Function3 {
    public static final SettingsButtonLabel INSTANCE = new SettingsButtonLabel();

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        String label;
        RowScope buttonScope = (RowScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        NullChecks.checkNotNullParameter(buttonScope, "$this$TextButton");
        // Composes unless bit 4 is set, bit 0 is clear and skipping is allowed. For example,
        // changed 16 can skip, while 17 or 0 compose.
        if ((changed & 17) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1019380034, changed, -1, "com.dramerix.iptvverse.ui.screens.ComposableSingletons$SettingsScreenKt.lambda$1019380034.<anonymous> (SettingsScreen.kt:2242)");
            }
            // Resolved on each composition, so the label follows whatever resources the composer
            // currently provides.
            label = ResultUtils.stringResource(composer, R.string.settings_delete_account_cancel_button);
            TextComposable.Text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }
}
