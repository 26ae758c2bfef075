/*
 * Wraps a Play Billing client for one hard-coded subscription product and publishes its
 * connection, ownership, product details and user messages as state flows. Construction starts the
 * connection, and a successful or failed setup both call refreshPurchases, which does nothing
 * unless the connection is up. Purchase updates from the client listener go through
 * handlePurchases, which recomputes the ownership flag and acknowledges new purchases.
 * launchPurchaseFlow reads productDetails, so that flow must already have been filled after
 * queryProductDetails ran, or the launch stops with an error message. BillingStateUpdate copies a
 * purchase flag into an AuthViewModel's isPro.
 */
package app.core

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BillingManager(context: Context, val scope: CoroutineScope) {
    /**
     * True only after setup finished with an OK response; every billing call here returns early
     * while it is false.
     */
    val connected = MutableStateFlow(false)
    val connectedState = connected.asStateFlow()
    /**
     * The same read-only flow as connectedState, exposed as a Java field.
     */
    @JvmField val isReady = connectedState

    private val hasPurchase = MutableStateFlow(false)
    val hasPurchaseState = hasPurchase.asStateFlow()

    @JvmField val productDetails = MutableStateFlow<ProductDetails?>(null)
    val productDetailsState = productDetails.asStateFlow()

    @JvmField val errorMessage = MutableStateFlow<String?>(null)
    val errorMessageState = errorMessage.asStateFlow()

    @JvmField val statusMessage = MutableStateFlow<String?>(null)
    val statusMessageState = statusMessage.asStateFlow()

    /**
     * Set for the whole of launchPurchaseFlow; a second call made meanwhile only posts a status
     * message and returns.
     */
    private val purchasing = MutableStateFlow(false)

    /**
     * The listener ignores the result code and turns null purchases into an empty list, so an
     * update with no purchases sets hasPurchase to false.
     */
    @JvmField val billingClient: BillingClient = BillingClient.newBuilder(context)
        .setListener { billingResult, purchases ->
            handlePurchases(purchases.orEmpty())
        }
        .enablePendingPurchases()
        .build()

    init {
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                connected.value = billingResult.responseCode == BillingClient.BillingResponseCode.OK
                refreshPurchases()
            }
            // Only the flag drops here; nothing in this class reconnects.
            override fun onBillingServiceDisconnected() { connected.value = false }
        })
    }

    private fun handlePurchases(purchases: List<Purchase>) {
        purchases.size
        purchases.isEmpty()
        // Becomes true if any purchase of the product is PURCHASED; pending or unspecified ones
        // don't count, so [PENDING, PURCHASED] gives true and [PENDING] gives false.
        var hasActive = false
        purchases.forEach { p ->
            p.orderId
            val products = p.products
            p.purchaseState
            p.purchaseToken.take(10)
            p.isAcknowledged
            products.toString()
            if (p.products.contains("iptvverse_pro")) {
                when (p.purchaseState) {
                    Purchase.PurchaseState.PURCHASED -> {
                        p.orderId
                        hasActive = true
                        if (!p.isAcknowledged) acknowledgePurchase(p.purchaseToken)
                    }
                    Purchase.PurchaseState.PENDING -> { p.purchaseState; p.orderId }
                    Purchase.PurchaseState.UNSPECIFIED_STATE -> { p.purchaseState; p.orderId }
                }
            }
        }
        hasPurchase.value
        // Overwritten rather than merged, so each list passed in is treated as the complete set of
        // purchases.
        hasPurchase.value = hasActive
    }

    fun acknowledgePurchase(token: String) {
        // Skipped silently while disconnected, and the empty callback leaves any acknowledgement
        // failure unseen.
        if (!connected.value) return
        val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(token).build()
        billingClient.acknowledgePurchase(params) { }
    }

    /**
     * Each failed check sets errorMessage and returns, and the finally block clears purchasing on
     * every path.
     */
    suspend fun launchPurchaseFlow(activity: Activity, basePlanId: String) {
        if (purchasing.value) { statusMessage.value = "Please wait, purchase is loading..."; return }
        purchasing.value = true
        try {
            if (!connected.value) { errorMessage.value = "Billing service not ready. Please try again."; return }
            if (activity.isFinishing || activity.isDestroyed) { errorMessage.value = "Unable to start purchase. Please try again."; return }

            // Uses only what was already loaded; a null here means product details were never
            // fetched or not yet delivered.
            val product = withContext(Dispatchers.IO) { productDetails.value }
                ?: run { errorMessage.value = "Could not load subscription details. Please try again."; return }
            val offers = product.subscriptionOfferDetails
            if (offers.isNullOrEmpty()) { product.productId; errorMessage.value = "Subscription offers not available. Please try again later."; return }
            // Takes the first offer whose base plan id matches, e.g. "monthly" picks the offer
            // with basePlanId "monthly"; no match or a blank token stops the launch.
            val offerToken = offers.firstOrNull { it.basePlanId == basePlanId }?.offerToken
            if (offerToken == null || offerToken.isBlank()) {
                product.productId
                errorMessage.value = "Could not find the selected offer for the subscription."
                return
            }

            val paramsList = listOf(
                BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(product).setOfferToken(offerToken).build()
            )
            // The signed-in user's uid is attached to the billing flow as the account id; with no
            // signed-in user the purchase is refused.
            val userId = FirebaseAuthHolder.getInstance().currentUser?.uid
                ?: run { errorMessage.value = "Authentication error. Please sign in to complete purchase."; return }
            // Checked again because the activity can close while the earlier suspending steps run.
            if (activity.isFinishing || activity.isDestroyed) { errorMessage.value = "Screen closed. Please try again."; return }

            val billingFlowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(paramsList)
                .setObfuscatedAccountId(userId).build()
            product.productId
            // Runs on the main thread; the launch result is not checked here, and the purchase
            // outcome arrives through the client listener.
            withContext(Dispatchers.Main) { billingClient.launchBillingFlow(activity, billingFlowParams) }
        } finally { purchasing.value = false }
    }

    fun queryProductDetails() {
        if (!connected.value) return
        val products = listOf(
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId("iptvverse_pro").setProductType(BillingClient.ProductType.SUBS).build()
        )
        val params = QueryProductDetailsParams.newBuilder().setProductList(products).build()
        // The response goes to BillingCallbacks, built with this manager and 0.
        billingClient.queryProductDetailsAsync(params, BillingCallbacks(this, 0))
    }

    fun refreshPurchases() {
        if (!connected.value) return
        scope.launch { DelayedBillingCall(this@BillingManager).run() }
    }

    /**
     * Same as queryProductDetails, including its connection check.
     */
    fun refreshProducts() = queryProductDetails()

    /** Asks Play again for the user's subscriptions, after the server has verified a purchase. */
    fun reloadUserStatus() {
        // Unlike refreshPurchases, this launches without checking the connection flag.
        scope.launch { SubscriptionChecker(this@BillingManager).run() }
    }

    companion object {
        /**
         * Lets code outside the class reach the private handlePurchases by passing the owning
         * manager.
         */
        fun handlePurchases(owner: BillingManager, purchases: List<Purchase>) = owner.handlePurchases(purchases)
    }
}

// A purchase state reaching the account's pro flag (StateObserver2 collects the purchase state with it).
internal fun BillingStateUpdate(viewModel: AuthViewModel, purchased: Boolean) =
    viewModel.uiState.update { it.copy(isPro = purchased) }
