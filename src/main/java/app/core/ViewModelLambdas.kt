package app.core

import android.app.Activity
import androidx.lifecycle.viewModelScope
import com.dramerix.iptvverse.R
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The plan tab's purchase start, kind 9 (activity, base plan id): signed in, with billing ready
 * and not yet premium, the billing client's purchase flow starts; otherwise the state tells why not.
 */
class ViewModelLambdas(private val viewModel: AuthViewModel, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(activity: Any?, basePlanId: Any?): Any? {
        val state = viewModel.uiState.value
        val refusal = when {
            !state.isSignedIn -> R.string.error_signin_for_premium
            !viewModel.billing.isReady.value -> R.string.error_billing_not_ready
            state.isPremium -> R.string.error_already_premium
            else -> null
        }
        if (refusal != null) {
            viewModel.uiState.update { it.copy(errorMessage = viewModel.getString(refusal)) }
        } else {
            viewModel.viewModelScope.launch { viewModel.billing.launchPurchaseFlow(activity as Activity, basePlanId as String) }
        }
        return Unit
    }
}
