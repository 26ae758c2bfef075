@file:JvmName("CategoryDetailScreenKt")

package app.core

import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer

// The category_detail route: the category's name with a back button above a grid of all its
// channels, movies or series (CategoryDetailContent), by the current content type. The category's
// content is loaded when the state holds none yet.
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
    // The first commit's top bar (ComposeLambda4 kind 1): the category's name and the back arrow.
    Scaffold(topBar = { ComposeLambda4(1, category, NoArgFunction { onBack() }).invoke(currentComposer, 0) }) { padding ->
        CategoryDetailContent(viewModel, category, items, gridState, uiState.genreSpecificErrors, onItemClick, uiState, true)
            .invoke(padding, currentComposer, 0)
    }
}
