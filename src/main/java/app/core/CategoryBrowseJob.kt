package app.core

import androidx.compose.runtime.State
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * A live genre picked before its channels were loaded (MultiActionHandler kinds 6 and 12, beside the
 * load they start): once the genre's channels arrive, the guide is asked for each one that has none yet,
 * as a cached genre's channels are at once.
 */
class CategoryBrowseJob(
    private val category: CategoryItem,
    @Suppress("UNUSED_PARAMETER") state: State<PlayerUiState>?,
    private val viewModel: PlayerViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val loaded = viewModel.stateFlow.first { !it.channelsByGenre[category.id].isNullOrEmpty() }
        for (channel in loaded.channelsByGenre[category.id].orEmpty()) {
            if (loaded.epgByChannelId[channel.id] == null) viewModel.loadEpg(channel.id)
        }
    }
}
