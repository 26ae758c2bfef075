@file:JvmName("CategoryDetailScreenKt")

package app.core

import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.text.style.TextOverflow

// The category_detail route: the category's name with a back button above a grid of all its
// channels, movies or series (CategoryDetailContent), by the current content type. The category's
// content is loaded when the state holds none yet.
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CategoryDetailScreen(
    category: CategoryItem,
    uiState: PlayerUiState,
    viewModel: PlayerViewModel,
    onItemClick: (Any) -> Unit,
    onBack: () -> Unit,
    isTv: Boolean
) {
    val items: List<Any> = when (uiState.contentType) {
        ContentType2.TV -> uiState.channelsByGenre[category.id]
        ContentType2.SERIES -> uiState.seriesByGenre[category.id]
        else -> uiState.moviesByGenre[category.id]
    }.orEmpty()
    LaunchedEffect(category.id, uiState.contentType) {
        if (items.isEmpty() && category.id !in uiState.isLoadingContentForGenre) viewModel.loadGenreContent(category.id)
    }
    val gridState = rememberLazyGridState()
    Scaffold(topBar = {
        TopAppBar(
            title = { Text(category.name, maxLines = 1, overflow = TextOverflow.Ellipsis) },
            navigationIcon = { ComposeLambda(0, NoArgFunction { onBack() }).invoke(currentComposer, 0) }
        )
    }) { padding ->
        CategoryDetailContent(viewModel, category, items, gridState, uiState.genreSpecificErrors, onItemClick, uiState, true)
            .invoke(padding, currentComposer, 0)
    }
}
