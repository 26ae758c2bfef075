/*
 * Reads the current stored data once, copies it into a mutable map and passes it to
 * applyPreferences with the flag set to true.
 */
package app.core

import kotlinx.coroutines.flow.first

class PreferenceUpdater(
    private val store: SettingsStore
) {
    suspend fun update() {
        store.applyPreferences(
            PreferenceSnapshot(MapUtils.toMutableMap(store.dataStore.getData().first().toMap()), true)
        )
    }
}
