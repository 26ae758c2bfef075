/*
 * Room table of M3U channels, each tagged with its playlist.
 */
package com.dramerix.iptvverse.data.local

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Keyed by streamUrl, so playlists sharing a URL share one row.
 */
@Entity(tableName = "m3u_channels")
data class M3uChannel(
    @PrimaryKey val streamUrl: String,
    val playlistId: String,
    val name: String,
    val logoUrl: String?,
    val groupTitle: String,
    val tvgId: String?
)
