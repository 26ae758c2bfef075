package app.core

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

@Composable
fun TvBrowserPanel(
    uiState: PlayerUiState,
    authState: AuthUiState,
    viewModel: PlayerViewModel,
    toggleManualAdvance: (Boolean) -> Unit,
    scope: CoroutineScope
) {
    // Only SERIES goes to the series browser, and every other content type falls through to the
    // channel browser.
    if (uiState.contentType == ContentType2.SERIES) {
        TvSeriesBrowser(
            uiState = uiState,
            viewModel = viewModel,
            toggleManualAdvance = toggleManualAdvance,
            scope = scope
        )
    } else {
        ChannelsBrowser(
            uiState = uiState,
            authState = authState,
            viewModel = viewModel,
            toggleManualAdvance = toggleManualAdvance,
            scope = scope
        )
    }
}

@Composable
fun TvBrowserSection(
    title: String,
    isHighlighted: Boolean,
    modifier: Modifier,
    content: @Composable () -> Unit
) {
    Column(modifier = modifier) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .padding(horizontal = 16.dp),
            contentAlignment = Alignment.CenterStart
        ) {
            Text(
                text = title,
                style = MaterialTheme.typography.headlineSmall,
                color = Color.White,
                fontWeight = if (isHighlighted) FontWeight.Bold else FontWeight.Normal
            )
        }
        HorizontalDivider(color = Color.White.copy(alpha = 0.2f))
        // weight(1f) gives the content all the height left under the 48dp header and the divider.
        Box(modifier = Modifier.weight(1f)) {
            content()
        }
    }
}

@Composable
fun TvCategoriesList(
    categories: List<LiveCategory>,
    selectedCategoryId: String?,
    currentCategoryName: String,
    uncategorizedLabel: String,
    onCategorySelected: (LiveCategory) -> Unit,
    listState: LazyListState,
    viewModel: PlayerViewModel,
    isLeftFocused: Boolean
) {
    // With no categories, only the message is shown and listState is never attached to a list.
    if (categories.isEmpty()) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = "No categories available",
                style = MaterialTheme.typography.bodyMedium,
                color = Color.White.copy(alpha = 0.7f)
            )
        }
    } else {
        var scrollRequest by remember { mutableStateOf(false) }

        // A pending scroll request only lives while the list has focus
        LaunchedEffect(isLeftFocused) {
            if (!isLeftFocused) {
                scrollRequest = false
            }
        }

        LazyColumn(
            state = listState,
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(vertical = 8.dp)
        ) {
            items(categories) { category ->
                val isSelected = category.categoryId == selectedCategoryId
                // A category whose id is the literal string "null" has no title of its own, so its
                // row shows currentCategoryName instead.
                val displayTitle = if (category.categoryId == "null") currentCategoryName else category.categoryName

                // On click, the category is always looked up again through getCategoryById, and
                // that result is what gets passed on. If the lookup returns null, the click does
                // nothing.
                Surface(
                    onClick = {
                        if (category.categoryId == selectedCategoryId ||
                            (category.categoryId == "null" && currentCategoryName == uncategorizedLabel)) {
                            // Re-clicking the selected row, or the "null" row while it already
                            // shows the uncategorized label, looks up the id unchanged, including
                            // "null". onCategorySelected then fires again for the same category.
                            val fullCategory = viewModel.getCategoryById(category.categoryId)
                            if (fullCategory != null) {
                                onCategorySelected(fullCategory)
                                scrollRequest = true
                            }
                        } else {
                            var realCategoryId = category.categoryId
                            // Otherwise the "null" row is looked up under the id "Uncategorized".
                            if (realCategoryId == "null") {
                                realCategoryId = "Uncategorized"
                            }
                            val fullCategory = viewModel.getCategoryById(realCategoryId)
                            if (fullCategory != null) {
                                onCategorySelected(fullCategory)
                                scrollRequest = true
                            }
                        }
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(48.dp),
                    color = when {
                        // Selected and focused rows get a white background, so their text turns
                        // black. Selected rows without focus only get a stronger translucent tint.
                        isSelected && isLeftFocused -> Color.White
                        isSelected -> Color.White.copy(alpha = 0.3f)
                        else -> Color.White.copy(alpha = 0.1f)
                    },
                    shape = RoundedCornerShape(8.dp)
                ) {
                    Row(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(horizontal = 12.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Rows are a fixed 48dp tall, so long titles stop at two lines and end in
                        // an ellipsis.
                        Text(
                            text = displayTitle,
                            style = MaterialTheme.typography.bodyMedium,
                            fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal,
                            color = when {
                                isSelected && isLeftFocused -> Color.Black
                                isSelected -> Color.White
                                else -> Color.White.copy(alpha = 0.7f)
                            },
                            maxLines = 2,
                            overflow = TextOverflow.Ellipsis
                        )
                    }
                }
            }
        }
    }
}
