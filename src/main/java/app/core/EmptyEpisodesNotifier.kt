package app.core

/**
 * Emits the message shown when a series has no episodes to download.
 */
internal class EmptyEpisodesNotifier(private val repository: PlayerViewModel) {
    /**
     * The message text is fixed and does not include seriesTitle.
     */
    suspend operator fun invoke(seriesTitle: Any?) {
        repository.messages.emit("No episodes found to download for this series.")
    }
}
