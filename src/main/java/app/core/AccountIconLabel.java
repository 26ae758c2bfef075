/*
 * Shared composable body that draws the account icon from ArrowIcons, labelled with the text
 * obtained from the settings account title resource through ResultKt.h0.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.dramerix.iptvverse.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AccountIconLabel implements Function2 {
    public static final AccountIconLabel instance = new AccountIconLabel();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // When the low two bits of the flags equal 2 and the composer allows skipping, nothing is
        // emitted. Otherwise the icon is composed, wrapped in trace events only while tracing
        // runs.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(325394283, intValue, -1, "com.dramerix.iptvverse.ui.screens.ComposableSingletons$SettingsScreenKt.lambda$325394283.<anonymous> (SettingsScreen.kt:897)");
            }
            ButtonComposable.icon(ArrowIcons.accountIcon(), ResultKt.h0(composer, R.string.settings_account_title), null, 0L, composer, 0, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
