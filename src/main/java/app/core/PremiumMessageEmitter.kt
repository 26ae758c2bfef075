/*
 * Emits one user message to `messageFlow`: a sign-in prompt when not authenticated, otherwise the
 * premium-download notice.
 */
package app.core

import com.dramerix.iptvverse.R

class PremiumMessageEmitter(
    private val settings: AuthUiState,
    private val viewModel: PlayerViewModel
) {

    suspend fun emit() {

        // The authentication flag alone picks which string resource is loaded.
        val message =
            if (!settings.isGoogleAuthenticated) {

                viewModel
                    .appContext()
                    .getString(R.string.pro_feature_sign_in)

            } else {

                viewModel
                    .appContext()
                    .getString(R.string.downloading_is_premium_feature)
            }

        viewModel.messageFlow.emit(message)
    }
}
