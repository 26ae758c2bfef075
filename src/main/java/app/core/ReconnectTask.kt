package app.core

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Connects the billing client again a second after Play Billing dropped the connection, unless it
 * is connected by then. The outcome is recorded as on the first connection.
 */
class ReconnectTask(
    private val manager: BillingManager,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(1000L)
        if (manager.connected.value) {
            return
        }
        manager.billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    manager.connected.value = true
                    manager.refreshProducts()
                    manager.refreshPurchases()
                } else {
                    manager.errorMessage.value = "Failed to connect to billing service: ${billingResult.responseCode}"
                }
            }

            override fun onBillingServiceDisconnected() {
                manager.connected.value = false
            }
        })
    }
}
