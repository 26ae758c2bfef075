package app.core

// Shared two-argument lambda bodies (list item keys; the Saver save functions wait in
// SaveRestoreDispatchLibraryKinds), picked by kind.
class SaveRestoreDispatch(val kind: Int) : Function2<Any?, Any?, Any?> {
    /** p1 is the list index, p2 the item. */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> {
                // Kinds 0 to 6 build list item keys from the item alone; p1 is cast but only kind
                // 5 puts it into the key.
                val anchor = p1 as Int
                val candidate = p2 as HistoryEntry
                candidate.programId
            }
            1 -> {
                val offset = p1 as Int
                val option = p2 as ChannelInfo
                option.id
            }
            2 -> {
                val seed = p1 as Int
                val selected = p2 as UiEpisode
                selected.episodeId
            }
            3 -> {
                val category = p1 as Int
                val candidate = p2 as UiEpisode
                candidate.episodeId
            }
            4 -> {
                val seed = p1 as Int
                val value = p2 as ChannelItem
                value.id
            }
            5 -> {
                // Putting the channel id next to the program id keeps the same program shown under
                // two channels on separate keys.
                val channelId = p1 as Int
                val program = p2 as EpgEntry
                "epg_overlay_${program.id}_$channelId"
            }
            6 -> {
                val index = p1 as Int
                val channel = p2 as ContentItem
                // A null parent series still yields a key. The timestamp is part of the key, so
                // one channel listed twice gets two keys.
                val seriesId = channel.parentSeriesId ?: ""
                "recent_grid_${channel.playlistId}_${channel.channelId}_${channel.itemType}_${seriesId}_${channel.timestamp}"
            }
            // Kinds 7 and above are kotlinx-coroutines' and ui-text's own lambdas (SafeCollector's,
            // the Saver save bodies; SaveRestoreDispatchLibraryKinds); the app creates none.
            else -> throw IllegalArgumentException("SaveRestoreDispatch kind $kind")
        }
    }
}

