/*
 * A composable lambda that formats the savings figure into a localized string resource and draws
 * it as bold text. It skips drawing when Compose reports unchanged inputs.
 */
package app.core;

import androidx.compose.runtime.Composer;
import com.dramerix.iptvverse.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The annual plan card's badge text: how much the year saves against twelve months. */
public final class SavingsBadgeText implements Function2 {
    public final Integer savings;

    public SavingsBadgeText(Integer savings) {
        this.savings = savings;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The value 2 in the low two changed bits means no parameter changed, so while the
        // composer is skipping, the group is left untouched.
        if ((((Integer) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        String text = String.format(ComposeHelpers.stringResource(composer, R.string.subscription_save_percent), this.savings);
        Texts.text(text, null, 0L, 0L, null, FontWeights.bold, 0L, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 65502);
        return Unit.INSTANCE;
    }
}
