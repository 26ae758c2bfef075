package app.core

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

object PlayerComposables {

    // --- Dedicated composable for the episode list ---
    @Composable
    fun TvEpisodesList(
        episodes: List<Any>,
        seriesTitle: String,
        category: CategoryItem,
        onEpisodeClick: (Any) -> Unit,
        listState: LazyListState,
        isActive: Boolean,
        viewModel: PlayerViewModel
    ) {
        // An empty list shows a message, and no effect or LazyColumn is created.
        if (episodes.isEmpty()) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Text("No episodes available", color = Color.White.copy(alpha = 0.7f),style = MaterialTheme.typography.bodyMedium)
            }
        } else {
            // This state is created only for a non-empty list and is dropped when the list
            // empties, so it restarts at false.
            var forceUpdate by remember { mutableStateOf(false) }
            // Re-runs whenever the list's active state changes
            LaunchedEffect(isActive) { FlagResetCoroutine(isActive,forceUpdate) }
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                state = listState,
                contentPadding = PaddingValues(vertical = 8.dp),
            ) {
                TvEpisodesListContent(episodes ,
                    seriesTitle,
                    isActive,
                    viewModel,
                    onEpisodeClick,
                    forceUpdate,
                    category
                )

            } // End of LazyColumn
        }
    }

    // --- Dedicated composable for the program guide list ---
    @Composable
    fun TvProgramList(
        channel: ChannelInfo?,
        programs: List<Any>,
        isLoading: Boolean,
        listState: LazyListState,
        authState: AuthUiState,
        viewModel: PlayerViewModel,
        isActive: Boolean
    ) {
        // Branch order matters. A null channel is checked first, so the spinner only shows once a
        // channel is chosen. Loading is checked before emptiness, so an empty list shows the
        // spinner while loading rather than a blank area.
        when {
            // No channel selected
            channel == null -> {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    Text("Select a channel to view program guide", color = Color.White.copy(alpha = 0.7f),
                        style = MaterialTheme.typography.bodyMedium,

                        textAlign = TextAlign.Center)
                }
            }
            // Initial program load
            isLoading -> {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator(color = Color.White)
                }
            }
            // Program list is empty: nothing is shown
            programs.isEmpty() -> {
            }
            // Display the program list
            else -> {
                // This state is remembered only inside this branch, so it starts again at false
                // each time the list turns non-empty after loading or being empty.
                var forceUpdate by remember { mutableStateOf(false) }
                // Re-runs whenever the list's active state changes
                LaunchedEffect(isActive) {
                    TvProgramsEffect(isActive, forceUpdate)
                }
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    state = listState,
                    contentPadding = PaddingValues(vertical = 8.dp),
                ) {
                    // channel is smart-cast to non-null here because the null branch comes first.
                    LazyListContent(programs, isActive, channel, viewModel, forceUpdate)
                } // End of LazyColumn
            }
        }
    }

    @Composable
    fun TvSeasonsList(
        seasons: List<Any>,
        category: CategoryItem,
        seriesTitle: String,
        onSeasonClick: (Any) -> Unit,
        listState: LazyListState,
        isActive: Boolean
    ) {
        if (seasons.isEmpty()) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Text("No seasons available", color = Color.White.copy(alpha = 0.7f),style = MaterialTheme.typography.bodyMedium,)
            }
        } else {
            var forceUpdate by remember { mutableStateOf(false) }
            // Re-runs whenever the list's active state changes
            LaunchedEffect(isActive) {
                TvSeasonsEffect(isActive, forceUpdate)
            }
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                state = listState,
                contentPadding = PaddingValues(vertical = 8.dp)
            ) {
                TvSeasonsListContent(
                    seasons,
                    isActive,
                    seriesTitle,
                    onSeasonClick,
                    forceUpdate,
                    category
                )
            }
        }
    }

}
