package app.core

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusRequester

// The Stalker channel list's state as SnapshotFlowCollector2 names it: the list, the name of the channel to show
// (watched through snapshotFlow) and each channel's focus target by name, as ChannelSelectCollector takes them.
typealias ChannelListState = LazyListState
typealias PlayerState = State<String?>
typealias PlaybackState = FocusRequester
