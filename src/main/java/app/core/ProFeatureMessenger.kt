/*
 * Emits one message to the view model's messages flow: a sign-in prompt when the user is not
 * signed in, otherwise a notice that series downloading is premium.
 */
package app.core

import android.content.Context
import com.dramerix.iptvverse.R

class ProFeatureMessenger(
    private val settings: AuthUiState,
    private val context: Context,
    private val repository: PlayerViewModel
) {
    suspend fun send() {
        val message = if (!settings.isSignedIn) {
            context.getString(R.string.pro_feature_sign_in)
        } else {
            context.getString(R.string.series_downloading_is_premium_feature)
        }
        repository.messages.emit(message)
    }
}
