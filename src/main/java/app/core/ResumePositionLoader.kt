package app.core

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ResumePositionLoader(
    private val item: ChannelModel,
    private val repository: PlayerViewModel,
    private val position: MediaItem2,
    private val startPosition: Int?
) {
    // Falls back to the unchanged item when nothing can be loaded or loading fails
    suspend fun load(): ChannelModel {
        try {
            // Returns the item unchanged when it has no position text or the text is not an
            // integer.
            val positionText = item.positionText ?: return item
            val seconds = positionText.toIntOrNull() ?: return item
            val catalog = repository.catalog
            val itemId = position.id
            // A null start position throws here and the catch below returns the item unchanged.
            val start = startPosition!!
            val loaded = withContext(Dispatchers.IO, EpisodeCacheLoader(itemId, start, seconds, catalog))
            val details = loaded as ChannelModel?
            if (details != null) {
                // Only the detail fields are replaced. Every other field keeps its original value.
                return item.copy(
                    plot = details.plot,
                    cast = details.cast,
                    director = details.director,
                    genre = details.genre,
                    releaseDate = details.releaseDate,
                    rating = details.rating,
                    duration = details.duration,
                    backdropPath = details.backdropPath
                )
            }
            return item
        } catch (e: Exception) {
            item.name
            e.message
            return item
        }
    }
}
