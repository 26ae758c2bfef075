/*
 * Queries the current subscription purchases and, on an OK response, passes the list to
 * BillingManager.handlePurchases. Otherwise it puts the response code or exception message into
 * the owner's errorMessage state.
 */
package app.core

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryPurchasesAsync

class SubscriptionChecker(
    private val owner: BillingManager
) {
    suspend fun run() {
        val subsParams =
            QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
        try {
            val subsResult = owner.billingClient.queryPurchasesAsync(subsParams)
            if (subsResult.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                BillingManager.handlePurchases(
                    owner = owner,
                    purchases = subsResult.purchasesList
                )
            } else {
                // Any non-OK code leaves purchases untouched and only reports the numeric code.
                owner.errorMessage.value = "Error checking subscriptions: ${subsResult.billingResult.responseCode}"
            }
        } catch (e: Exception) {
            // localizedMessage may be null, in which case the string template prints "null".
            owner.errorMessage.value = "Exception checking subscriptions: ${e.localizedMessage}"
        }
    }
}
