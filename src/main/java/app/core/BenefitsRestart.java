/*
 * Calls PremiumBenefitsList again with the captured compact flag and changed bits whenever Compose
 * restarts the recompose scope this object is registered for.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda that calls SubscriptionScreenKt.PremiumBenefitsList again when its scope recomposes. */
public final class BenefitsRestart implements Function2 {
    public final boolean compact;
    public final int changed;

    public BenefitsRestart(boolean compact, int changed) {
        this.compact = compact;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // The runtime supplies the composer. OR-ing in bit 1 makes the restarted call recompose
        // rather than skip, and updateChangedFlags adapts the stored bits for the new call.
        SubscriptionScreenKt.PremiumBenefitsList(this.compact, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
