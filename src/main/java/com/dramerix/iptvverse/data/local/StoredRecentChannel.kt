package com.dramerix.iptvverse.data.local

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so stored entries missing a field still decode instead of failing
 * deserialization.
 */
@Serializable
@Keep
data class StoredRecentChannel(
    val channelId: String = "",
    val channelName: String = "",
    val logoUrl: String? = null,
    val playlistId: String = "",
    val playlistTypeString: String = "",
    val itemTypeString: String = "",
    val timestamp: Long = 0,
    val playbackPositionMillis: Long? = null,
    val durationMillis: Long? = null,
    val parentSeriesId: String? = null,
    val parentSeriesName: String? = null,
    val containerExtension: String? = null
) {
    // The form RecentChannelSaveJob builds and matches on (id is the channel's id).
    constructor(id: String, name: String, streamIcon: String?, categoryId: String, contentType: String, channelType: String, viewedAt: Long) :
        this(channelId = id, channelName = name, logoUrl = streamIcon, playlistId = categoryId, playlistTypeString = contentType,
            itemTypeString = channelType, timestamp = viewedAt)
    val id: String get() = channelId
}
