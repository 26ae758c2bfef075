package app.core

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.mutablePreferencesOf
import kotlinx.coroutines.flow.Flow

/** A preferences DataStore PreferenceUpdater re-applies; applyPreferences writes the given preferences as its data. */
class SettingsStore(val dataStore: DataStore<Preferences>) {
    suspend fun applyPreferences(preferences: Preferences) {
        dataStore.updateData { preferences }
    }
}

/** The store's data flow, in the getter form PreferenceUpdater calls. */
fun <T> DataStore<T>.getData(): Flow<T> = data

/** The preferences as a map of key to value. */
fun Preferences.toMap(): Map<Preferences.Key<*>, Any> = asMap()

/** Preferences holding [map]; frozen (read-only) when [frozen]. */
@Suppress("UNCHECKED_CAST")
fun PreferenceSnapshot(map: MutableMap<Preferences.Key<*>, Any>, frozen: Boolean): Preferences {
    val preferences = mutablePreferencesOf()
    map.forEach { (key, value) -> preferences[key as Preferences.Key<Any>] = value }
    return if (frozen) preferences.toPreferences() else preferences
}
