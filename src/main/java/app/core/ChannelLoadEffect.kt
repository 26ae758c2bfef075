package app.core

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Run by PlayerContent when a live genre's channels show (the guide grid, keyed on the genre and the channel
// count): each channel shown without a guide yet gets its guide loaded, as picking a genre does
// (MultiActionHandler kinds 6 and 12).
class ChannelLoadEffect(
    @Suppress("UNUSED_PARAMETER") authState: AuthUiState,
    @Suppress("UNUSED_PARAMETER") genreId: String?,
    private val channels: List<*>,
    private val viewModel: PlayerViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val guides = viewModel.uiState.value.epgByChannelId
        for (channel in channels) {
            channel as ChannelInfo
            if (guides[channel.id] == null) viewModel.loadEpg(channel.id)
        }
    }
}

// The same for the channel list PlayerContent shows in the wide layout.
class ChannelLoadEffectUnused(
    authState: AuthUiState,
    genreId: String?,
    channels: List<*>,
    viewModel: PlayerViewModel,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit by ChannelLoadEffect(authState, genreId, channels, viewModel, completion)
