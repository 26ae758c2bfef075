package app.core

import android.app.Activity

suspend fun AuthViewModel.showActivityAction(
    activity: Activity,
    productId: String,
) {
    // Delegates to the billing manager's purchase flow with the caller's Activity and product id unchanged.
    billing.launchPurchaseFlow(activity, productId)
}
