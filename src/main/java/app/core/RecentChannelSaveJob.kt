package app.core

import com.dramerix.iptvverse.data.local.StoredRecentChannel

/**
 * Saves the recent channels list with this channel in front, then refreshes the view model.
 */
class RecentChannelSaveJob(
    val context: PlayerViewModel,
    val channel: ChannelInfo,
    val categoryId: String,
    val categoryName: PlaylistType
) {
    /**
     * Removing by ID before inserting at index 0 keeps each channel in the list at most once, with
     * the newest first.
     */
    suspend fun run() {
        val current = context.localStore.getRecentChannels().toMutableList()
        // Remove duplicate if exists
        current.removeAll { it.id == channel.id }
        // Add to front
        current.add(0, StoredRecentChannel(
            id = channel.id,
            name = channel.name,
            streamIcon = channel.icon,
            categoryId = categoryId,
            contentType = categoryName.name,
            channelType = "TV",
            viewedAt = System.currentTimeMillis()
        ))
        context.localStore.saveRecentChannels(current)
        context.refreshRecentChannels()
    }
}
