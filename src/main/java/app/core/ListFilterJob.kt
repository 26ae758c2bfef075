package app.core

internal class ListFilterJob(
    private val source: PlayerViewModel,
    private val predicate: app.cast.ContentItem,
) {
    suspend operator fun invoke(receiver: Any) {
        // The copy lets every entry with a matching id be removed without touching the fetched
        // list.
        val newList = ArrayList(source.playlistRepository.getPlaylists())
        // Nothing to save when the item was not in the list
        if (!newList.removeAll { predicate.id == it.id }) return
        // Saved before refreshing so the refresh reads the updated list.
        source.playlistRepository.savePlaylists(newList)
        source.refreshPlaylists()
    }
}
