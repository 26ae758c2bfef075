/*
 * Builds a BillingManager on the Robolectric application with an unconfined scope. It confirms
 * that, with no store connection, the manager never becomes ready. A purchase attempt then ends
 * only in its "not ready" error message, and no purchase state is reported.
 */
package app.core

import com.dramerix.iptvverse.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** Billing stays in force: with no store on the device, a purchase never starts and no one is pro. */
@RunWith(RobolectricTestRunner::class)
class BillingTest {
    @Test
    fun purchaseWithoutAStoreIsRefusedAndNoOneIsPro() = runBlocking {
        val billing = BillingManager(RuntimeEnvironment.getApplication(), CoroutineScope(Dispatchers.Unconfined))
        // Runs any callbacks the connection attempt queued on the main looper before readiness is
        // checked.
        ShadowLooper.idleMainLooper()
        assertFalse(billing.isReady.value)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // "monthly" is the product requested. Because billing is not ready, the call sets the
        // error message instead of starting a flow.
        billing.launchPurchaseFlow(activity, "monthly")
        assertEquals("Billing service not ready. Please try again.", billing.errorMessage.value)
        assertFalse(billing.hasPurchaseState.value)
    }
}
