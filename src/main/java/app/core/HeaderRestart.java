/*
 * Holds a subscription header's two flags and its change bits, so the header can be composed again
 * with the same arguments when its scope is invalidated.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda that calls SubscriptionScreenKt.SubscriptionHeader again when its scope recomposes. */
public final class HeaderRestart implements Function2 {
    public final boolean isLandscape;
    public final boolean isPremium;
    public final int changed;

    public HeaderRestart(boolean isLandscape, boolean isPremium, int changed) {
        this.isLandscape = isLandscape;
        this.isPremium = isPremium;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // ORing in 1 sets the force bit, so the restarted call recomposes instead of skipping; the
        // composer used is the one the restart passes in.
        SubscriptionScreenKt.SubscriptionHeader(this.isLandscape, this.isPremium, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
