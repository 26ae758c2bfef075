package app.core

import android.app.Activity

suspend fun AuthViewModel.showActivityAction(
    activity: Activity,
    productId: String,
) {
    // Delegates to billingManager with the caller's Activity and product id unchanged.
    billingManager.show(activity, productId)
}
