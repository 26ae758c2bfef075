package app.core

import com.dramerix.iptvverse.data.local.StoredRecentChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * Suspended version of the refresh that:
 *   1️⃣ loads the stored recent channels,
 *   2️⃣ optionally adds the recently watched items of [repository],
 *   3️⃣ merges, deduplicates, sorts and pushes the result into the ViewModel state (`PlayerViewModel`).
 *
 * @param includeRecent   together with [includeStored], whether to add the recently watched items of [repository].
 * @param includeStored   together with [includeRecent], whether to add the recently watched items of [repository].
 * @param repository      holder of the recently watched items.
 * @param playlist        the ViewModel holding application state.
 */
suspend fun refreshRecentChannels(
    includeRecent: Boolean,
    includeStored: Boolean,
    repository: AuthUiState,
    playlist: PlayerViewModel
) {
    // ---------------------------------------------------------------------
    // 1️⃣ Load the locally stored recent channels (StoredRecentChannel → ContentItem)
    // ---------------------------------------------------------------------
    val storedChannels: Iterable<StoredRecentChannel> = withContext(
        Dispatchers.IO,
        LoadStoredRecentChannels(playlist)
    )

    // Each stored channel becomes a ContentItem. Fallback types keep one bad row from failing the
    // whole refresh.
    val storedContentItems: List<ContentItem> = storedChannels.map { channel ->

        ContentItem(
            channel.channelId, channel.channelName, channel.logoUrl, channel.playlistId,
            try {
                // valueOf is case-sensitive and throws for any string that is not an exact
                // constant name.
                PlaylistType.valueOf(channel.playlistTypeString)
            } catch (e: Exception) {
                // An unknown playlist type is shown as STALKER_PORTAL.
                PlaylistType.STALKER_PORTAL
            },

            try {
                // Same rule for the item type, which falls back to TV.
                ContentType2.valueOf(channel.itemTypeString)
            } catch (e: Exception) {
                ContentType2.TV
            },
            channel.timestamp, channel.playbackPositionMillis, channel.durationMillis, channel.parentSeriesId, channel.parentSeriesName,
            null, 0
        )
    }

    // ---------------------------------------------------------------------
    // 2️⃣ Optionally add the recently watched items
    // ---------------------------------------------------------------------

    val itemsFromFirestore: List<ContentItem> = if (includeRecent && includeStored) {

            // Remote items are used only when both flags are true. They are mapped with the same
            // type fallbacks as stored channels.
            repository.recentlyWatchedItemsFromFirestore.map { channel ->
                ContentItem(
            channel.channelId, channel.channelName, channel.logoUrl, channel.playlistId,
            try {
                        PlaylistType.valueOf(channel.playlistTypeString)
                    } catch (e: Exception) {
                        PlaylistType.STALKER_PORTAL
                    },

                    try {
                        ContentType2.valueOf(channel.itemTypeString)
                    } catch (e: Exception) {
                        ContentType2.TV
                    },
                    channel.timestamp, channel.playbackPositionMillis, channel.durationMillis, channel.parentSeriesId, channel.parentSeriesName,
            null, 0

                )

            }
    } else {
        // If either flag is false, no remote items are read.
        emptyList()
    }


    // ---------------------------------------------------------------------
    // 3️⃣ Merge the two lists
    // ---------------------------------------------------------------------

    val combined: List<ContentItem> = (if (includeRecent && includeStored) {
        (itemsFromFirestore
        + storedContentItems)
    } else {
        // When both flags are set, remote items come before stored ones, so the deduplication
        // below keeps the remote copy of a duplicate.
        storedContentItems
    })

// ---------------------------------------------------------------------
// 3️⃣ Deduplicate by channel id + item type + parentSeriesId, keeping the first occurrence
// ---------------------------------------------------------------------

    val uniqueSequence = combined.distinctBy { it.channelId + it.itemType.name + it.parentSeriesId }

// ---------------------------------------------------------------------
// 4️⃣ Sort with the recents comparator
// ---------------------------------------------------------------------

    val sortedReversed = CollectionUtils.sortedWith(MessageComparator(4), uniqueSequence) as List<ContentItem>

    // ---------------------------------------------------------------------
    // 5️⃣ Persist the final list into the ViewModel state
    // ---------------------------------------------------------------------
    val currentPlayer = playlist.uiState

    // update retries the lambda if the state changed concurrently. Only recentChannels is
    // replaced.
    currentPlayer.update { state ->

        state.copy(recentChannels = sortedReversed)

    }
}
