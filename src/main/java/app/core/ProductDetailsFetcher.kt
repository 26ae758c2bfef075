/*
 * Queries product details with a ten-second limit, giving null on timeout, on any exception, or
 * when the cast fails.
 */
package app.core

import com.android.billingclient.api.ProductDetails
import kotlinx.coroutines.withTimeoutOrNull

class ProductDetailsFetcher(
    private val billingClient: BillingManager
) {

    suspend fun fetch(): ProductDetails? {
        return try {
            withTimeoutOrNull(10000L) {
                QueryProductsJob(billingClient).run() as ProductDetails?
            }
        } catch (e: Exception) {
            null
        }
    }
}
