/*
 * Adds or removes one genre favorite: run loads the stored list, finds the entry by channel id and
 * genre key, edits it, and saves the whole list back.
 */
package app.core

import com.dramerix.iptvverse.data.local.StoredFavorite

class FavoriteToggle(
    private val repo: PlayerViewModel,
    private val genre: ContentType2,
    private val remove: Boolean,
    private val title: String,
    private val channelId: String,
    private val image: String,
    private val type: PlaylistType,
) {

    suspend fun run() {

        // The stored favorites, edited as a copy and then saved.
        val favorites = repo.localStore.getFavorites().toMutableList()

        // Entries are matched by the type "GENRE_<genre name>", so the same channel id under
        // another genre is a separate favorite.
        val typeKey = "GENRE_${genre.name}"

        val index = favorites.indexOfFirst {
            it.id == channelId && it.type == typeKey
        }

        if (remove) {

            // Removing an absent entry is not an error, and the unchanged list is still saved.
            if (index != -1) {
                favorites.removeAt(index)
            }

        } else {

            // Adding an entry that already exists changes nothing, so no duplicates appear, and
            // new entries go first at index 0.
            if (index == -1) {

                favorites.add(
                    0,
                    StoredFavorite(
                        id = channelId,
                        title = title,
                        url = null,
                        type = typeKey,
                        addedAt = System.currentTimeMillis(),
                        logo = image,
                        category = type.name,
                        contentType = genre.name
                    )
                )
            }
        }

        repo.localStore.saveFavorites(favorites)
    }
}
