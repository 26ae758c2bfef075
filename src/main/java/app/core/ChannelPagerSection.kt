package app.core

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Fullscreen
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.dramerix.iptvverse.R

/**
 * The mini player (MiniPlayerScreen), the mini_player route's body as ComposeLambda8 kind 1 calls it:
 * the stream in a small frame over the channels of the selected genre. A tap on the frame or its
 * Fullscreen button expands it to the player route (InvokeAction 1), Close ends playback and leaves
 * (InvokeAction 0), Back leaves (RefreshableCallback 15); a channel tapped plays in the frame.
 */
object ChannelPagerSection {
    @Suppress("UNCHECKED_CAST")
    operator fun invoke(
        authViewModel: AuthViewModel,
        playerViewModel: PlayerViewModel,
        videoPlayerViewModel: VideoPlayerViewModel,
        onBack: Function0<*>,
        onClose: Function0<*>,
        onExpand: Function0<*>,
        composer: Composer,
        changed: Int
    ) {
        val body: @Composable () -> Unit = {
            val state = playerViewModel.uiState.collectAsState().value
            val authState = authViewModel.uiState.collectAsState().value
            BackHandler(onBack = onBack as () -> Unit)
            Column(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background)) {
                val streamUrl = state.currentStreamUrl
                val title = state.selectedChannel?.name ?: state.selectedMovie?.title ?: state.selectedEpisode?.episodeName ?: ""
                Box(Modifier.fillMaxWidth().aspectRatio(16f / 9f).background(Color.Black).clickable { onExpand() }) {
                    if (!streamUrl.isNullOrBlank()) {
                        VideoPlayerView(
                            streamUrl, title, "", { }, onBack as () -> Unit, false, { },
                            modifier = Modifier.fillMaxSize(),
                            videoPlayerViewModel = videoPlayerViewModel,
                            playerViewModel = playerViewModel,
                            fullscreenActivity = state.selectedChannel ?: ChannelInfo(streamUrl, ""),
                            externalEpgKey = 0L,
                            authState = authState,
                            isPreview = false,
                            isMiniPlayer = true
                        )
                    }
                }
                Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text(title, Modifier.weight(1f), maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.titleMedium)
                    IconButton({ onExpand() }) { Icon(Icons.Default.Fullscreen, stringResource(R.string.player_fullscreen)) }
                    IconButton({ onClose() }) { Icon(Icons.Default.Close, stringResource(R.string.player_close)) }
                }
                val channels = state.channelsByGenre[state.selectedTvGenreId].orEmpty()
                LazyColumn(
                    Modifier.fillMaxWidth().weight(1f),
                    contentPadding = PaddingValues(8.dp),
                    verticalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    itemsIndexed(channels) { index, channel ->
                        PlaylistChannelButton(channel, channel.id == state.selectedChannel?.id, { playerViewModel.playChannel(channel) }, { }, index)
                    }
                }
            }
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed or 1)
    }

    // The pager's lists (PagerContent: page 0 the genres, 1 the channels, 2 the programmes), each a column whose
    // rows MultiActionHandler lays out (kinds 5, 4 and 3).
    @JvmStatic
    @Composable
    fun genreList(genres: List<*>, selectedGenreId: String?, focusedGenreId: String?, onGenreClick: Function1<*, *>,
            listState: LazyListState, viewModel: PlayerViewModel) {
        @Suppress("UNCHECKED_CAST")
        LazyColumn(Modifier.fillMaxSize(), listState,
            content = MultiActionHandler(genres, selectedGenreId, focusedGenreId, viewModel, onGenreClick, 5) as LazyListScope.() -> Unit)
    }

    @JvmStatic
    @Composable
    fun channelList(channels: List<*>, selectedChannelId: String?, onChannelClick: Function1<*, *>, listState: LazyListState,
            viewModel: PlayerViewModel, uiState: PlayerUiState, genreId: String?) {
        @Suppress("UNCHECKED_CAST")
        LazyColumn(Modifier.fillMaxSize(), listState,
            content = MultiActionHandler(channels, selectedChannelId, uiState, viewModel, onChannelClick, 4) as LazyListScope.() -> Unit)
    }

    @JvmStatic
    @Composable
    fun programList(channel: ChannelInfo?, schedule: List<*>, isLoading: Boolean, listState: LazyListState,
            authState: AuthUiState, viewModel: PlayerViewModel) {
        // The key of the row picked last, one for all rows.
        val selectedKey = remember { mutableStateOf<String?>(null) }
        if (isLoading && schedule.isEmpty()) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
        } else {
            @Suppress("UNCHECKED_CAST")
            LazyColumn(Modifier.fillMaxSize(), listState,
                content = MultiActionHandler(schedule, channel, authState, viewModel, selectedKey, 3) as LazyListScope.() -> Unit)
        }
    }
}
