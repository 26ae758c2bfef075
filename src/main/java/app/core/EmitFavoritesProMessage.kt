/*
 * Emits the localized favorites pro-feature message on the view model's message flow.
 */
package app.core

import com.dramerix.iptvverse.R

private suspend fun PlayerViewModel.emitFavoritesProMessage() {
    messages.emit(context().getString(R.string.favorites_pro_feature))
}
