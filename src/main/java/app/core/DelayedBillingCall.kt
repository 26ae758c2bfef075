/*
 * Waits 100 ms, then asks the BillingManager for product details and discards any Exception.
 */
package app.core

import kotlinx.coroutines.delay

class DelayedBillingCall(
    private val billing: BillingManager
) {
    suspend fun run() {
        delay(100.toLong())
        try {
            billing.queryProductDetails()
        } catch (e: Exception) {
            // Failures are ignored
        }
    }
}
