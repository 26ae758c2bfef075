package app.core

import com.dramerix.iptvverse.data.local.StoredRecentChannel

// The recent channels as PreferencesStore last read or saved them: the list RecentChannelSaveJob edits.
class ChannelSource {
    companion object {
        @JvmField var current: List<StoredRecentChannel> = emptyList()
    }
}
