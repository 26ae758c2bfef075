/*
 * Hands the items to PairUtils.emitItems for the data store.
 */
package app.core

import app.datastore.PairUtils

private suspend fun ItemsCollectorJob(items: List<*>, dataStore: DataStoreUpdater) {
    PairUtils.emitItems(items, dataStore)
}
