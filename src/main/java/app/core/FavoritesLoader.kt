/*
 * Reads the stored favorites from the owner's user data store and converts each one to a display
 * item. It then passes the list to loadTo on the main dispatcher.
 */
package app.core

import com.dramerix.iptvverse.data.local.StoredFavorite
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Maps stored favorites to favorite display items and hands them over on the main thread.
 */
class FavoritesLoader(private val owner: PlayerViewModel) {
    suspend fun run() {
        val cachedFavorites = owner.userDataStore.getFavorites()
        val favorites = cachedFavorites.map { fav -> fav.toDisplayItem() }

        withContext(Dispatchers.Main) {
            owner.loadTo(favorites)
        }
    }
}

// A stored favorite as the favorites list shows it (the device's favorites and the cloud's, SnapshotUpdateConsumer).
internal fun StoredFavorite.toDisplayItem(): FavoriteDisplayItem {
    val fav = this
    // Genre favorites carry a GENRE_ prefix on their type, and the rest of the type names the
    // content kind, so GENRE_MOVIES parses as MOVIES.
    val isGenre = fav.type.startsWith("GENRE_")
    val rawType = if (isGenre) fav.type.removePrefix("GENRE_") else fav.type
    
    val type = try {
        ContentType2.valueOf(rawType)
    } catch (e: Exception) {
        // unknown types fall back to TV
        ContentType2.TV
    }
    // An unrecognised playlist type gives null, so the id below is used unchanged.
    val sourceType = try {
        PlaylistType.valueOf(fav.sourcePlaylistType)
    } catch (e: Exception) {
        null
    }

    val originalId = if (sourceType == PlaylistType.M3U) {
        PlayerViewModel.resolveM3uId(fav.id)
    } else {
        fav.id
    }

    // Example: a TV genre with id 7 becomes genre_tv_7. A movie with id 7 becomes movie_7, while
    // movie genres use the plural movies_.
    val channelId = if (isGenre) {
        val prefix = when (type) {
            ContentType2.TV -> "tv_"
            ContentType2.MOVIES -> "movies_"
            ContentType2.SERIES -> "series_"
        }
        "genre_$prefix$originalId"
    } else {
        when (type) {
            ContentType2.TV -> "tv_$originalId"
            ContentType2.MOVIES -> "movie_$originalId"
            ContentType2.SERIES -> "series_$originalId"
        }
    }
    
    // Only genres keep their own content type, and an unparseable value becomes null.
    val contentType = if (isGenre) {
        fav.contentType?.let { 
            try { ContentType2.valueOf(it) } catch(e: Exception) { null }
        }
    } else null

    // The first field keeps the raw stored id, while channelId is built from the resolved one.
    return FavoriteDisplayItem(fav.id, channelId, fav.name, fav.imageUrl, type, isGenre, contentType, fav.sourcePlaylistId,
        sourceType, fav.description, fav.year, fav.rating, fav.genres, fav.addedAt, 0)
}
