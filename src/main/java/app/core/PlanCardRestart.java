/*
 * Keeps every argument of one SubscriptionPlanCard call so Compose can rerun just that card when
 * its restart scope is invalidated. invoke replays them in the same order, forcing the stored
 * change flags and passing the defaults mask through unchanged.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.android.billingclient.api.ProductDetails;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart lambda that calls SubscriptionScreenKt.SubscriptionPlanCard again when its scope recomposes. */
public final class PlanCardRestart implements Function2 {
    public final ProductDetails.SubscriptionOfferDetails offer;
    public final Function2 startPurchase;
    public final boolean googleAuthenticated;
    public final Function0 startGoogleSignIn;
    public final boolean isAnnual;
    public final boolean isLandscape;
    public final boolean isSelected;
    public final Integer savings;
    public final boolean rendered;
    /**
     * changed holds the first call's change flags. defaults is handed back exactly as received, so
     * parameters that took their defaults take them again on each rerun.
     */
    public final int changed;
    public final int defaults;

    public PlanCardRestart(ProductDetails.SubscriptionOfferDetails offer, Function2 startPurchase, boolean googleAuthenticated, Function0 startGoogleSignIn,
            boolean isAnnual, boolean isLandscape, boolean isSelected, Integer savings, boolean rendered, int changed, int defaults) {
        this.offer = offer;
        this.startPurchase = startPurchase;
        this.googleAuthenticated = googleAuthenticated;
        this.startGoogleSignIn = startGoogleSignIn;
        this.isAnnual = isAnnual;
        this.isLandscape = isLandscape;
        this.isSelected = isSelected;
        this.savings = savings;
        this.rendered = rendered;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // changed | 1 sets the forced bit, so the card recomposes instead of skipping. The
        // composer comes from invoke's first argument; the second argument is never read.
        SubscriptionScreenKt.SubscriptionPlanCard(this.offer, this.startPurchase, this.googleAuthenticated, this.startGoogleSignIn, this.isAnnual,
                this.isLandscape, this.isSelected, this.savings, this.rendered, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
