/*
 * Draws one genre row of a lazy list with D-pad focus handling: the row shows the genre name,
 * animates its text color while focused and turns bold when it is the selected genre. Gaining
 * focus reports the genre id through onItemClick, and a long click goes to the view model's genre
 * long-press handler. Focus requesters are kept in the shared map, so code holding that map can
 * move focus to a row by genre id.
 */
package app.core

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

class GenreItemContent(
    private val items: List<ChannelItem>,
    private val itemFocusStates: MutableMap<String, FocusRequester>,
    private val onItemClick: (String) -> Unit,
    private val initialFocusState: FocusRequester?,
    private val selected: Boolean,
    private val selectedGenre: String,
    private val onItemLongClick: (String) -> Unit,
    private val onSelect: CoroutineScope,
    private val viewModel: PlayerViewModel,
    private val sectionType: ContentType,
    private val textColorSeed: Long
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // index must lie within items, or this throws IndexOutOfBoundsException.
        val item = items[index]
        // One focus requester per genre id, shared across recompositions through the map
        val focusRequester = itemFocusStates.getOrPut(item.id) { FocusRequester() }
        // Local focus flag set by onFocusChanged below; it drives both the color animation and the
        // focus callback.
        var isFocused by remember { mutableStateOf(false) }
        val focusedItem = remember { mutableStateOf<String?>(null) }
        val targetColor =
            if (isFocused) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant
        // Fades between the two theme colors over 300 ms whenever focus changes, instead of
        // switching at once.
        val textColor by animateColorAsState(targetColor, tween(300), label = "GenreItemTextColor")

        // Keyed on isFocused, so the effect restarts on each focus change but calls onItemClick
        // only when focus is gained, not when it is lost; moving focus down the list therefore
        // reports each genre id passed over.
        LaunchedEffect(isFocused) {
            if (isFocused) {
                onItemClick(item.id)
            }
        }
        val baseModifier = Modifier
            .fillMaxWidth()
            .focusRequester(focusRequester)
            .then(
                if (initialFocusState != null) {
                    // Pressing left from this row sends focus to initialFocusState instead of
                    // leaving the choice to the default focus search.
                    Modifier.focusProperties { left = initialFocusState }
                } else {
                    Modifier
                }
            )
        // Compared by id against selectedGenre; this only affects the font weight.
        val isSelected = item.id == selectedGenre
        Row(
            modifier = baseModifier
                .onFocusChanged { isFocused = it.isFocused }
                .focusable()
                .onKeyEvent { event ->
                    if (event.type == KeyEventType.KeyUp && isFocused) {
                        focusedItem.value = item.id
                    }
                    // Returning false leaves the key event unconsumed, so focus movement and click
                    // handling still receive it.
                    false
                }
                .clip(RoundedCornerShape(8))
                .combinedClickable(
                    enabled = !selected,
                    onLongClick = { viewModel.onGenreLongPress(sectionType, item.id) },
                    onClick = { onItemLongClick(item.id) }
                )
                .padding(start = 8.dp, end = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = item.name,
                modifier = Modifier.weight(1f),
                color = textColor,
                fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.titleSmall
            )
        }
    }
}
