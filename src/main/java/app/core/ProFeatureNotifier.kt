/*
 * Emits the localized favorites pro-feature string on the view model's message flow.
 */
package app.core

import com.dramerix.iptvverse.R

class ProFeatureNotifier(private val viewModel: PlayerViewModel) {
    suspend fun run() {
        val msg = viewModel.getAppContext().getString(R.string.favorites_pro_feature)
        viewModel.messages.emit(msg)
    }
}
