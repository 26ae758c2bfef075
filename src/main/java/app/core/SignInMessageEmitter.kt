/*
 * Emits a localized string to the view model's messages. Non-pro users get a sign-in prompt, and
 * pro users get the premium-feature notice for series downloading.
 */
package app.core

import android.content.Context
import com.dramerix.iptvverse.R
import kotlinx.coroutines.CoroutineScope

internal class SignInMessageEmitter(
    private val settings: AuthUiState,
    private val context: Context,
    private val viewModel: PlayerViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val message = if (!settings.isProUser) context.getString(R.string.pro_feature_sign_in)
        else context.getString(R.string.series_downloading_is_premium_feature)
        viewModel.messages.emit(message)
    }
}
