/*
 * Composable content for a text button row that shows the revert-all settings label. It captures
 * nothing, so one INSTANCE is shared.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.dramerix.iptvverse.R;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.RowScope;

public final class RevertAllButtonLambda implements Function3 {
    public static final RevertAllButtonLambda INSTANCE = new RevertAllButtonLambda();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope buttonScope = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // The row scope must be non-null, even though the body never uses it.
        CommonUtils.checkNotNullParameter(buttonScope, "$this$TextButton");
        // With the row scope as an extra parameter, the skip test masks 17 rather than 3. It skips
        // only when the result is exactly 16 and the composer allows it; for example, 16 skips but
        // 17 recomposes.
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2147274342, intValue, -1, "com.example.iptvverse.ui.screens.ComposableSingletons$SettingsScreenKt.lambda$2147274342.<anonymous> (SettingsScreen.kt:2238)");
            }
            TextComposable.text(ComposeHelpers.stringResource(composer, R.string.settings_revert_all_button), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return UnitResult.INSTANCE;
    }
}
