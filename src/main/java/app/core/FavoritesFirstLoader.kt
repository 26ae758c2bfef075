/*
 * Suspends until the preferences store's download path flow emits, then returns that first value.
 */
package app.core

import kotlinx.coroutines.flow.first

class FavoritesFirstLoader(
    val state: PreferencesStore,
) {
    suspend fun load(): Any? {
        return state.downloadPathFlow.first()
    }
}
