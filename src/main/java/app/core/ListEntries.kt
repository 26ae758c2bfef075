package app.core

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

// The rows ListItemContent draws. Its first layout lists entries of which one is current (its id is the current key);
// its second lists sections, selected when the id is the selected key.
interface ListEntry { val id: String? }

interface SectionEntry { val id: String? }

// How a section row shows its label: bold when selected (ListItemContent kind 1).
class RowOptions(@JvmField val boldSelected: Boolean = true)

// A row's surface: dark grey, so white text stays readable.
val RowBackground: Color = Color(0xFF2A2A2A)

@Composable
fun ListEntryRow(item: ListEntry, isCurrent: Boolean, isFocused: Boolean) {
    Row(Modifier.padding(12.dp)) {
        Text(item.id.orEmpty(), color = if (isFocused) Color.Yellow else Color.White,
            fontWeight = if (isCurrent) FontWeight.Bold else FontWeight.Normal)
    }
}

@Composable
fun SectionEntryRow(item: SectionEntry, isSelected: Boolean, options: RowOptions, isFocused: Boolean) {
    Row(Modifier.padding(12.dp)) {
        Text(item.id.orEmpty(), color = if (isFocused) Color.Yellow else Color.White,
            fontWeight = if (isSelected && options.boldSelected) FontWeight.Bold else FontWeight.Normal)
    }
}

// Once the list is expanded, the entry whose id is the focus key takes focus; state holds its index.
@Suppress("UNCHECKED_CAST")
suspend fun focusEntryByKey(expanded: Boolean, focusKey: String?, item: ListEntry, index: Int, focusRequester: FocusRequester, state: MutableState<*>) {
    if (expanded && focusKey != null && item.id == focusKey) {
        runCatching { focusRequester.requestFocus() }
        (state as? MutableState<Any?>)?.value = index
    }
}

// Once the list is expanded, the row at the index state holds (the first when none) takes focus.
suspend fun focusEntryByIndex(expanded: Boolean, index: Int, item: SectionEntry, focusRequester: FocusRequester, state: MutableState<*>) {
    if (expanded && index == ((state.value as? Int) ?: 0)) {
        runCatching { focusRequester.requestFocus() }
    }
}

// Center/Enter on a focused row: the press is kept on key down and clicks the row on key up.
fun handleEntryKey(event: KeyEvent, repository: PlayerViewModel, item: Any, onClick: (Any) -> Unit,
                   isFocused: MutableState<Boolean>, keyDownState: MutableState<Any?>): Boolean {
    if (!isFocused.value || (event.key != Key.DirectionCenter && event.key != Key.Enter)) return false
    return when (event.type) {
        KeyEventType.KeyDown -> { keyDownState.value = item; true }
        KeyEventType.KeyUp -> {
            val pressed = keyDownState.value == item
            keyDownState.value = null
            if (pressed) onClick(item)
            pressed
        }
        else -> false
    }
}
