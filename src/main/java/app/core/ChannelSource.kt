package app.core

import com.dramerix.iptvverse.data.local.StoredRecentChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow

// The recent channels as PreferencesStore last read or saved them.
class ChannelSource {
    // The current list, one channel after another (what ListCollector collects).
    val items: Flow<StoredRecentChannel> get() = current.asFlow()

    companion object {
        @JvmField var current: List<StoredRecentChannel> = emptyList()
    }
}
