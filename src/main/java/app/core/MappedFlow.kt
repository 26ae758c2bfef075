package app.core

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// The account state seen as the pair collectEpgState watches (kind 4): whether the user is signed in and whether the
// plan is Pro, on which the favourites, recents and downloads of the lists depend (PlayerStateCollector kind 1 reloads
// the channels, downloads and search results on each change).
class MappedFlow(private val source: Flow<*>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Kind 12: the ad settings seen as the time the last ad was shown, 0 before any (ObjectHolder's ad kind).
        if (kind == 12) {
            source.collect { collector.emit((it as Preferences)[AdDataStore.LAST_SHOWN] ?: 0L) }
            return
        }
        source.collect { val state = it as AuthUiState; collector.emit(ValuePair(state.isGoogleAuthenticated, state.isPro)) }
    }
}
