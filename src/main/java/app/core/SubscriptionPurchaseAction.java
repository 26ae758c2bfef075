/*
 * Click handler that either starts a subscription purchase or runs a fallback, depending on
 * launchPurchase. When launching, the Context must be an Activity. In that case the Activity and
 * the offer's base plan id go to onPurchase; otherwise a short error toast is shown and nothing
 * else happens.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.android.billingclient.api.ProductDetails;
import com.dramerix.iptvverse.R;

import app.core.lc0;
import app.core.vt1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class SubscriptionPurchaseAction implements Function0 {
    public final boolean launchPurchase;
    public final Context context;
    public final ProductDetails.SubscriptionOfferDetails offerDetails;
    public final Function2 onPurchase;
    public final Function0 fallback;

    public SubscriptionPurchaseAction(boolean launchPurchase, Context context, ProductDetails.SubscriptionOfferDetails offerDetails, Function2 onPurchase, Function0 fallback) {
        this.launchPurchase = launchPurchase;
        this.context = context;
        this.offerDetails = offerDetails;
        this.onPurchase = onPurchase;
        this.fallback = fallback;
    }

    @Override
    public final Object invoke() {
        if (this.launchPurchase) {
            Context context = this.context;
            // Any Context that is not an Activity takes the toast branch, and so does a null
            // context.
            Activity activity = context instanceof Activity ? (Activity) context : null;
            if (activity != null) {
                this.offerDetails.getBasePlanId();
                String basePlanId = this.offerDetails.getBasePlanId();
                lc0.t(basePlanId, "getBasePlanId(...)");
                // onPurchase receives the Activity first and the base plan id second.
                this.onPurchase.invoke(activity, basePlanId);
            } else {
                // A purchase flow needs an Activity; report the failure instead
                Toast.makeText(this.context, R.string.subscription_error_purchase, 0).show();
            }
        } else {
            // When launchPurchase is false, neither the context nor the offer is read.
            this.fallback.invoke();
        }
        return vt1.a;
    }
}
