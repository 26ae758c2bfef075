package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The player rail's content: Search, Live TV, Movies and Series in a column, each with the animated
 * item width and the rail's focus requester for its content type (null for Search). A tap opens
 * search or selects the item's content type; focus on an item widens the rail, and leaving it
 * (a tap or a move right) narrows it again.
 */
class NavigationItemsContent(
    private val items: List<PlayerNavigationItem>,
    private val focusTargets: Map<*, *>,
    private val content: FocusRequester?,
    @Suppress("UNUSED_PARAMETER") movieId: String?,
    @Suppress("UNUSED_PARAMETER") seriesId: String?,
    private val contentType: ContentType2,
    private val onSearchClick: Function0<Any?>,
    private val onContentTypeSelected: Function1<Any?, Any?>,
    private val collapsed: Boolean,
    private val onExpand: Function0<Any?>,
    private val onCollapse: Function0<Any?>,
    private val onDismiss: Function0<Any?>,
    @Suppress("UNUSED_PARAMETER") movieItems: Map<*, *>,
    @Suppress("UNUSED_PARAMETER") seriesItems: Map<*, *>,
    private val itemWidth: State<Dp>
) : Function2<Composer, Int, Unit> {
    private val body: @Composable () -> Unit = {
        Column(
            Modifier.fillMaxHeight().padding(vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(PlayerNavigationRailKt.iconSpacing.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            for (item in items) {
                val target = focusTargets[item.contentType] as FocusRequester?
                PlayerNavigationRailKt.PlayerNavigationItemView(
                    item,
                    !item.isSearch && item.contentType == contentType,
                    { if (item.isSearch) onSearchClick() else onContentTypeSelected(item.contentType) },
                    if (target != null) Modifier.focusRequester(target) else Modifier,
                    itemWidth.value.value,
                    collapsed,
                    { focused: Boolean -> if (focused) onExpand() },
                    content,
                    onCollapse,
                    onDismiss,
                    currentComposer,
                    0
                )
            }
        }
    }

    // As ComposableLambdaNavRail: the values live in this instance, so the column is forced to run.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed or 1)
    }
}
