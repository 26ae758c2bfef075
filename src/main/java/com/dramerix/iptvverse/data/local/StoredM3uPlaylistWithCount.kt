package com.dramerix.iptvverse.data.local

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Missing lastUsed takes the current time, so decoded entries without it look just used.
 */
@Serializable
@Keep
data class StoredM3uPlaylistWithCount(
    val url: String,
    val name: String,
    val itemCount: Int? = null,  // Total item count
    val movieCount: Int? = null,  // Movie count
    val seriesCount: Int? = null,  // Series count
    val lastUsed: Long = System.currentTimeMillis(),
    val isFileImport: Boolean = false,
    val epgUrl: String? = null
)
