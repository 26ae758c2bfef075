/*
 * Coroutine body that starts the billing purchase flow for one product from the given activity
 * and, when launching fails, publishes an error message through the billing manager. It never
 * suspends: the launch call returns a BillingResult directly and the body ends after one pass.
 */
package app.core;

import android.app.Activity;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class PurchaseLaunchContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Activity activity;
    public final BillingFlowParams billingParams;
    public final ProductDetails productDetails;
    public final BillingManager viewModel;

    public PurchaseLaunchContinuation(BillingManager billingManager, Activity activity, BillingFlowParams billingFlowParams, ProductDetails productDetails, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = billingManager;
        this.activity = activity;
        this.billingParams = billingFlowParams;
        this.productDetails = productDetails;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // The scope argument is ignored; each start gets a new instance with the same activity,
        // parameters and product.
        return new PurchaseLaunchContinuation(this.viewModel, this.activity, this.billingParams, this.productDetails, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PurchaseLaunchContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        BillingManager billingManager = this.viewModel;
        BillingFlowParams billingFlowParams = this.billingParams;
        ProductDetails prodDetails = this.productDetails;
        BillingResult billingResult = billingManager.billingClient.launchBillingFlow(this.activity, billingFlowParams);
        // Throws NullPointerException if the launch returns null, instead of failing later.
        Intrinsics.checkNotNullExpressionValue(billingResult, "launchBillingFlow(...)");
        // Response code 0 is the billing library's OK; on success this body changes no state.
        if (billingResult.getResponseCode() == 0) {
            prodDetails.getProductId();
        } else {
            billingResult.getDebugMessage();
            billingResult.getResponseCode();
            // Any non-zero code replaces errorMessage's value with the prefixed debug message;
            // earlier messages are overwritten, not queued.
            billingManager.errorMessage.setValue("Failed to launch purchase flow: " + billingResult.getDebugMessage());
        }
        return Unit.INSTANCE;
    }
}
