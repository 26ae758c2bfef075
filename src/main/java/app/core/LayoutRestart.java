/*
 * Re-invokes one of the subscription screen's two layouts when Compose restarts its recompose
 * scope. The state, both sign-in and purchase actions, and the selection flag are the arguments of
 * the first call, stored so each restart repeats it exactly.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart lambda of the plan tab's layouts: kind 1 restarts the landscape layout, kind 0 the portrait one. */
public final class LayoutRestart implements Function2 {
    public final AuthUiState state;
    public final Function2 startPurchase;
    public final Function0 startGoogleSignIn;
    public final boolean isSelected;
    /**
     * The first call's changed flags, reused on every restart; the changed argument Compose passes
     * to invoke is not read.
     */
    public final int changed;
    public final int kind;

    public LayoutRestart(AuthUiState state, Function2 startPurchase, Function0 startGoogleSignIn, boolean isSelected, int changed, int kind) {
        this.state = state;
        this.startPurchase = startPurchase;
        this.startGoogleSignIn = startGoogleSignIn;
        this.isSelected = isSelected;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // Setting bit 1 before updateChangedFlags makes the restarted call recompose instead of
        // skipping.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Every kind other than 1 falls through to the portrait layout, so kind 0 and any
        // unexpected value both draw PortraitSubscriptionLayout.
        if (this.kind == 1) {
            SubscriptionScreenKt.LandscapeSubscriptionLayout(this.state, this.startPurchase, this.startGoogleSignIn, this.isSelected, (Composer) composer, flags);
        } else {
            SubscriptionScreenKt.PortraitSubscriptionLayout(this.state, this.startPurchase, this.startGoogleSignIn, this.isSelected, (Composer) composer, flags);
        }
        return Unit.INSTANCE;
    }
}
