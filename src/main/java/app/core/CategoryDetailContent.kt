package app.core

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage

// Grid columns at least minSize dp wide, as the category grid lays its cards out.
fun adaptiveCells(minSize: Int): GridCells = GridCells.Adaptive(minSize.dp)

// The category grid's items (CategoryDetailContent's grid lambda): a card per channel, movie or
// series of the category; the category's load error when it has none. The playing channel or the
// open movie/series is marked.
class CategoryDetailItemsLambda(
    private val items: List<*>,
    @Suppress("UNUSED_PARAMETER") viewModel: PlayerViewModel,
    private val category: CategoryItem,
    private val errors: Map<*, *>,
    private val onClick: (Any) -> Unit,
    private val uiState: PlayerUiState,
    private val itemEnabled: Boolean
) : (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) {
        val error = errors[category.id]
        if (items.isEmpty() && error != null) {
            scope.item(span = { GridItemSpan(maxLineSpan) }) {
                Text(error.toString(), modifier = Modifier.padding(16.dp), textAlign = TextAlign.Center)
            }
        }
        scope.items(items, key = { itemId(it) ?: it.hashCode() }) { item ->
            val id = itemId(item)
            val selected = id != null && id == (uiState.selectedChannel?.id.takeIf { item is ChannelInfo }
                ?: uiState.selectedMovie?.id ?: uiState.selectedSeries?.id)
            render(selected, onClick, Modifier, itemEnabled, item!!)
        }
    }

    private fun itemId(item: Any?): String? = (item as? ChannelInfo)?.id ?: (item as? MediaItem2)?.id
}

// A grid card: the channel's logo or the movie's/series' poster above its name; a tap hands the
// item to onClick.
@Composable
fun render(selected: Boolean, onClick: (Any) -> Unit, modifier: Modifier, itemEnabled: Boolean, item: Any) {
    val name = (item as? ChannelInfo)?.name ?: (item as? MediaItem2)?.title ?: ""
    val image = (item as? ChannelInfo)?.logoUrl ?: (item as? MediaItem2)?.posterUrl
    Column(modifier.fillMaxWidth().clickable(enabled = itemEnabled) { onClick(item) }) {
        Card(
            Modifier.fillMaxWidth().aspectRatio(if (item is ChannelInfo) 1f else 2f / 3f)
                .then(if (selected) Modifier.border(2.dp, MaterialTheme.colorScheme.primary, MaterialTheme.shapes.medium) else Modifier)
        ) {
            AsyncImage(image, name, Modifier.fillMaxWidth(), contentScale = ContentScale.Crop)
        }
        Text(name, modifier = Modifier.padding(top = 4.dp), maxLines = 2, overflow = TextOverflow.Ellipsis,
            style = MaterialTheme.typography.bodySmall)
    }
}
