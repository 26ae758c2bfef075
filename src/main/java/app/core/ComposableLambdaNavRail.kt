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
 * The left rail's content: its items in a column, each with the animated item width, the rail's
 * focus requester for its tab, and focus reports that expand the rail.
 */
class ComposableLambdaNavRail(
    private val items: List<NavigationRailItem>,
    private val focusTargets: Map<*, *>,
    private val selectedTab: MainTab,
    private val onTabSelected: Function1<MainTab, Any?>,
    private val locked: Boolean,
    private val onLeaveRail: Function0<Any?>,
    private val content: FocusRequester,
    private val collapsed: Boolean,
    private val onExpand: Function0<Any?>,
    private val settingsContent: FocusRequester,
    private val itemWidth: State<Dp>
) : Function2<Composer, Int, Unit> {
    private val body: @Composable () -> Unit = {
        Column(
            Modifier.fillMaxHeight().padding(vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(LeftNavigationRailKt.itemGap.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            for (item in items) {
                val target = focusTargets[item.screen] as FocusRequester?
                LeftNavigationRailKt.NavigationItem(
                    item,
                    item.screen == selectedTab,
                    onTabSelected,
                    if (target != null) Modifier.focusRequester(target) else Modifier,
                    locked,
                    content,
                    itemWidth.value.value,
                    collapsed,
                    { focused: Boolean -> if (focused) onExpand() },
                    settingsContent,
                    onLeaveRail,
                    selectedTab,
                    currentComposer,
                    0,
                    0
                )
            }
        }
    }

    // The rail calls this content only when it runs again with new values, and those live in this
    // instance rather than in the arguments, so the column is told to run (the force bit).
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed or 1)
    }
}
