/*
 * Draws the localized MAC address hint as a composable lambda, at 12sp when compact and 14sp
 * otherwise, or skips its group when Compose reports nothing changed.
 */
package app.core;

import androidx.compose.runtime.Composer;

import com.dramerix.iptvverse.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Placeholder of the Stalker form's MAC address field: the address's form; 12sp when compact, else 14sp. */
public final class MacAddressPlaceholder implements Function2 {
    public final boolean compact;

    public MacAddressPlaceholder(boolean compact) {
        this.compact = compact;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // Redraws unless the changed flags' low two bits equal 2 while the composer is skipping;
        // only in that case is the whole group skipped and the earlier text kept.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            TextComposable.text(ResultKt.stringResource(composer, R.string.login_mac_address_hint), null, 0L, KeyEventUtils.sp(this.compact ? 12 : 14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131062);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
