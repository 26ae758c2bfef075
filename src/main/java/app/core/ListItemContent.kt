/*
 * Draws one lazy list row in one of two forms, chosen by the constructor that built the instance:
 * an entry row (kind 0) or a section row (kind 1). Each form is a focusable rounded Surface with
 * its focus kept in local state and its key events passed to handleEntryKey. A LaunchedEffect
 * hands the row's FocusRequester to a focus helper when expanded changes. Callers invoke it with
 * the item scope and an index whose item must be of the type the kind expects.
 */
package app.core

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.unit.dp

/**
 * key and tag are untyped because their meaning depends on kind: for kind 0 they are the current
 * entry id and a focus key string, and for kind 1 they are the row action and RowOptions.
 */
class ListItemContent private constructor(
    private val kind: Int,
    private val items: List<Any?>,
    private val selectedKey: String?,
    private val expanded: Boolean,
    private val onClick: (Any) -> Unit,
    private val repository: PlayerViewModel,
    private val state: MutableState<*>,
    private val key: Any?,
    private val tag: Any?
) {
    constructor(
        items: List<Any?>,
        selectedKey: String?,
        key: String?,
        expanded: Boolean,
        tag: String?,
        repository: PlayerViewModel,
        onClick: (Any) -> Unit,
        state: MutableState<*>
    ) : this(0, items, selectedKey, expanded, onClick, repository, state, key, tag)

    /**
     * Section form: onClick is called when the row gains focus, while key is the action run on
     * click and through key events.
     */
    constructor(
        items: List<Any?>,
        selectedKey: String?,
        expanded: Boolean,
        onClick: (Any) -> Unit,
        repository: PlayerViewModel,
        key: (Any) -> Unit,
        state: MutableState<*>,
        tag: RowOptions
    ) : this(1, items, selectedKey, expanded, onClick, repository, state, key, tag)

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        when (kind) {
            0 -> {
                val item = items[index] as ListEntry
                // The row counts as current when its id equals the key given to the constructor.
                val isCurrent = item.id == key as String?
                val focusRequester = remember { FocusRequester() }
                val isFocused = remember { mutableStateOf(false) }
                val focusKey = tag as String?
                LaunchedEffect(expanded, focusKey) {
                    // Reruns when expanded or the focus key changes, handing the row's requester
                    // and shared state to focusEntryByKey.
                    focusEntryByKey(expanded, focusKey, item, index, focusRequester, state)
                }
                // Shared with the key handler across key down / key up events
                val keyDownState = remember { mutableStateOf<Any?>(null) }
                // focusRequester and onFocusChanged must come before focusable, so that both
                // attach to this row's focus target.
                val padded = Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 4.dp)
                    .focusRequester(focusRequester)
                    .onFocusChanged { isFocused.value = it.isFocused }
                    .focusable()
                    .onKeyEvent { handleEntryKey(it, repository, item, onClick, isFocused, keyDownState) }
                Surface(
                    onClick = { onClick(item) },
                    modifier = padded,
                    shape = RoundedCornerShape(8.dp),
                    color = RowBackground
                ) {
                    ListEntryRow(item, isCurrent, isFocused.value)
                }
            }
            else -> {
                val item = items[index] as SectionEntry
                // Section rows are marked against selectedKey, while entry rows are compared with
                // key.
                val isSelected = item.id == selectedKey
                val focusRequester = remember { FocusRequester() }
                val isFocused = remember { mutableStateOf(false) }
                LaunchedEffect(expanded) {
                    focusEntryByIndex(expanded, index, item, focusRequester, state)
                }
                LaunchedEffect(isFocused.value) {
                    // Selection follows focus: a section row that gains focus is passed to onClick
                    // without being clicked.
                    if (isFocused.value) onClick(item)
                }
                // Shared with the key handler across key down / key up events
                val keyDownState = remember { mutableStateOf<Any?>(null) }
                @Suppress("UNCHECKED_CAST")
                val action = key as (Any) -> Unit
                val padded = Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 4.dp)
                    .focusRequester(focusRequester)
                    .onFocusChanged { isFocused.value = it.isFocused }
                    .focusable()
                    .onKeyEvent { handleEntryKey(it, repository, item, action, isFocused, keyDownState) }
                Surface(
                    onClick = { action(item) },
                    modifier = padded,
                    shape = RoundedCornerShape(8.dp),
                    color = RowBackground
                ) {
                    SectionEntryRow(item, isSelected, tag as RowOptions, isFocused.value)
                }
            }
        }
    }
}
