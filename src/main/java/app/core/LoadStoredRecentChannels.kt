package app.core

import com.dramerix.iptvverse.data.local.StoredRecentChannel
import kotlinx.coroutines.CoroutineScope

// The block a recents refresh runs on the IO dispatcher: the recent channels the app has stored.
fun LoadStoredRecentChannels(viewModel: PlayerViewModel): suspend CoroutineScope.() -> List<StoredRecentChannel> =
    { viewModel.localStore.getRecentChannels() }
