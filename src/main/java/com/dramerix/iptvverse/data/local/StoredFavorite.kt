package com.dramerix.iptvverse.data.local

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Represents a stored favorite item with timestamp
 */
@Serializable
@Keep
data class StoredFavorite(
    val id: String,
    val name: String,
    val imageUrl: String?,
    val type: String,
    val addedAt: Long,  // Timestamp when added
    val sourcePlaylistId: String,
    val sourcePlaylistType: String,
    val contentType: String? = null,
    val description: String? = null,
    val year: String? = null,
    val rating: String? = null,
    val genres: List<String>? = null
) {
    // The form FavoriteToggle builds: the title is the name, the logo the image, the url and category the source playlist.
    constructor(id: String, title: String, url: String?, type: String, addedAt: Long, logo: String?, category: String, contentType: String?) :
        this(id = id, name = title, imageUrl = logo, type = type, addedAt = addedAt, sourcePlaylistId = url ?: "",
            sourcePlaylistType = category, contentType = contentType)
}
