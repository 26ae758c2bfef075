/*
 * Compose content lambda that shows the MAC-address label string from resources, at 12 sp when
 * compact and 14 sp otherwise.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.dramerix.iptvverse.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MacAddressLabel implements Function2 {
    public final boolean compact;

    public MacAddressLabel(boolean compact) {
        this.compact = compact;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // A changed mask whose low two bits equal 2, together with a skipping composer, lets the
        // group be skipped without redrawing.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            // Trace markers are written only while a composition trace is running.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2068081070, intValue, -1, "com.dramerix.iptvverse.ui.screens.StalkerPortalForm.<anonymous>.<anonymous>.<anonymous> (LoginScreen.kt:1155)");
            }
            TextComposable.text(ResultKt.stringResource(composer, R.string.login_mac_address), null, 0L, KeyEventUtils.sp(this.compact ? 12 : 14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131062);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
