/*
 * Emits query as an event only while the catalog state's search query still equals it.
 */
package app.core

class SelectionEmitter(
    private val store: IptvViewModel,
    private val query: String,
) {
    suspend operator fun invoke(token: Any) {
        val capturedState = store.mutableState.value as app.core.CatalogState
        if (capturedState.searchQuery == query) {
            store.queryEvents.emit(query)
        }
    }
}
