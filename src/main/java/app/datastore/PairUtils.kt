package app.datastore

import app.core.DataStoreUpdater

/**
 * PairUtils.emitItems as ItemsCollectorJob calls it, from a suspend function. app.core.PairUtils is Java, whose
 * methods never suspend, so this is a Kotlin object in its own package, imported by that file.
 */
object PairUtils {
    /** Hands the whole list to the data store in one updateData call, as its new value. */
    suspend fun emitItems(items: List<*>, dataStore: DataStoreUpdater) {
        dataStore.updateData { items }
    }
}
