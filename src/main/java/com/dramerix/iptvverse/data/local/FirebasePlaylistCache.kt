/*
 * Immutable, kotlinx-serializable record of one playlist, with empty-string or null defaults for
 * the optional fields.
 */
package com.dramerix.iptvverse.data.local

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * lastUsed defaults to construction time, including when decoded input omits it.
 */
@Keep
@Serializable
data class FirebasePlaylistCache(
    val documentId: String,
    val name: String,
    val type: String,
    val url: String,
    val macAddress: String = "",
    val channelCount: Int? = null,
    val movieCount: Int? = null,
    val seriesCount: Int? = null,
    val lastUsed: Long = System.currentTimeMillis(),
    val isFileImport: Boolean = false,
    val endpoint: String = ""
)
