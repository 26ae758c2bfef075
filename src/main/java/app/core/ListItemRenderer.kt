/*
 * Holds the values captured for one list item and renders that item by kind, which each
 * constructor fixes to 0, 1 or 2. The same fields hold a different type for each kind and are cast
 * back in invoke. invoke looks up the item at the given index and remembers its click, long-press,
 * key and focus handlers, keyed on the values they capture, so they are rebuilt only when those
 * values change. Kinds 0 and 1 hand the item to an existing card composable. Kind 2 builds its own
 * focusable, key-aware Surface around the season poster.
 */
package app.core

import androidx.compose.ui.focus.FocusRequester

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

// Item content shared by three lists; kind picks the list: 0 category grid, 1 favorites grid, 2 the TV series browser's season list (TvSeasonsListContent).
class ListItemRenderer {
    /**
     * Set only by the constructors; invoke treats any value other than 0 or 1 like 2.
     */
    val kind: Int
    val items: List<*>
    val handler: Function1<*, *>
    val flag: Boolean
    /**
     * Typed loosely because the meaning changes with kind. For example, extra is the
     * FocusRequester map for kind 0, the long-press function for kind 1 and the selected id for
     * kind 2.
     */
    val state: Any?
    val extra: Any?
    val slot: Any?

    constructor(
        items: List<*>,
        extra: MutableMap<String, FocusRequester>,
        state: PlayerViewModel,
        handler: Function1<*, *>,
        slot: ContentType2,
        flag: Boolean
    ) {
        kind = 0
        this.items = items
        this.extra = extra
        this.state = state
        this.handler = handler
        this.slot = slot
        this.flag = flag
    }

    constructor(
        items: List<*>,
        handler: Function1<*, *>,
        extra: Function1<*, *>,
        flag: Boolean,
        state: PlayerViewModel,
        slot: FocusRequester
    ) {
        kind = 1
        this.items = items
        this.handler = handler
        this.extra = extra
        this.flag = flag
        this.state = state
        this.slot = slot
    }

    constructor(
        items: List<*>,
        flag: Boolean,
        extra: String,
        handler: Function1<*, *>,
        state: MutableState<*>,
        slot: CategoryItem
    ) {
        kind = 2
        this.items = items
        this.flag = flag
        this.extra = extra
        this.handler = handler
        this.state = state
        this.slot = slot
    }

    @Composable
    fun invoke(scope: Any?, index: Any?) {
        when (kind) {
            0 -> {
                // index must be an Int inside items, and the element must match the kind's type;
                // otherwise the lookup or the cast throws.
                val item = items[index as Int] as CategoryItem
                @Suppress("UNCHECKED_CAST")
                val stateMap = extra as MutableMap<String, FocusRequester>
                // Keeps one FocusRequester per item id across recompositions, so items sharing an id
                // share state. The first composition of an id adds it to the shared map.
                val itemState = stateMap.getOrPut(item.id) { FocusRequester() }
                val viewModel = state as PlayerViewModel
                val onSelected = remember(item, viewModel, handler) {
                    ItemSelectAction(item, viewModel, handler, 0)
                }
                val target = slot as ContentType2
                val onLong = remember(viewModel, item, target) {
                    ItemLongPressAction(viewModel, item, target, 0)
                }
                // isSelected is fixed to false here, and every item from this renderer gets the
                // same flag as isFocused.
                MovieRowItem(item = item, isSelected = false, onClick = { onSelected.invoke() }, onToggleFavorite = onLong, focusRequester = itemState, isFocused = flag)
            }
            1 -> {
                val favorite = items[index as Int] as FavoriteDisplayItem
                // Click and long press use the same action type, told apart by the function each
                // wraps and by the final 0 or 1.
                val onClick = remember(handler, favorite) { FavoriteItemAction(handler, favorite, 0) }
                val longPressHandler = extra as Function1<*, *>
                val onLong = remember(longPressHandler, favorite) { FavoriteItemAction(longPressHandler, favorite, 1) }
                favoriteDisplayItemCard(
                    displayItem = favorite,
                    onItemClick = onClick,
                    onItemLongPress = onLong,
                    isRtl = flag,
                    viewModel = state as PlayerViewModel,
                    isFirstItem = index == 0,
                    itemState = slot as FocusRequester
                )
            }
            else -> {
                val channel = items[index as Int] as UiEpisode
                // Remembered without keys, so the requester and the focus flag live as long as
                // this item stays in composition.
                val itemState = remember { FocusRequester() }
                val focused = remember { mutableStateOf(false) }
                val selectedId = extra as String
                val focusEffect = remember(flag, selectedId, channel, index) {
                    ItemFocusEffect(flag, selectedId, channel, index, itemState, state as MutableState<*>, null)
                }
                // With the standard two-key form, flag and selectedId are the keys, so only a
                // change in one of them restarts the effect.
                LaunchedEffect(flag, selectedId, focusEffect)
                // The same 8f value is passed to the row modifier and to DpUtil.roundedShape.
                val padding = 8f
                val rowModifier = androidx.compose.ui.focus.a_2.b(
                    androidx.compose.foundation.layout.a_2.m(
                        androidx.compose.foundation.layout.c.f(Modifier, 1.0f),
                        padding,
                        4f
                    ),
                    itemState
                )
                val onFocusChanged = remember { FocusChangeHandler(focused, 14) }
                val clickModifier = androidx.compose.foundation.a_2.i(
                    androidx.compose.ui.focus.a_2.c(rowModifier, onFocusChanged),
                    false,
                    null,
                    3
                )
                // focused is shared by the focus handler, this key handler and the poster content,
                // so all three see the same focus value.
                val onKey = remember(handler, channel) { ItemKeyHandler(handler, channel, focused, 0) }
                val cardModifier = androidx.compose.ui.input.key.a_2.a(clickModifier, onKey)
                val color = androidx.compose.ui.graphics.Color.Transparent
                // Built from the same 8f as the row padding.
                val shape = DpUtil.roundedShape(padding)
                val onClick = remember(handler, channel) { ItemClickHandler(1, handler, channel) }
                val category = slot as CategoryItem
                // The Surface is transparent, so only the rounded shape and the poster content
                // show.
                androidx.compose.material3.Surface({ onClick.invoke() }, cardModifier, shape = shape, color = color) {
                    SeasonPosterContent(channel, null, focused).invoke(androidx.compose.runtime.currentComposer, 0)
                }
            }
        }
    }
}
