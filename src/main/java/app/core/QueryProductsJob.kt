/*
 * Asks Play Billing for the details of the single subscription product "iptvverse_pro" and
 * suspends until they arrive. The request goes through the manager's billingClient.
 * BillingProductDetailsListener receives the continuation, so the listener resumes run and decides
 * its result.
 */
package app.core

import com.android.billingclient.api.QueryProductDetailsParams
import kotlinx.coroutines.suspendCancellableCoroutine

data class QueryProductsJob(
    val client: BillingManager,
) {
    suspend fun run(): Any = suspendCancellableCoroutine { cont ->
        val list = listOf(
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId("iptvverse_pro")
                .setProductType("subs")
                .build()
        )
        val params = QueryProductDetailsParams.newBuilder()
            .setProductList(list)
            .build()
        client.billingClient.queryProductDetailsAsync(params, BillingProductDetailsListener(cont))
    }
}
