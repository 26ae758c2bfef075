@file:JvmName("TabRowComposable")

package app.core

import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

// Material 3's ScrollableTabRow for Java callers: its colours as raw Color values, its edge padding in dp, its indicator
// and tabs composable lambdas.
@Composable
fun tabRow(
    selectedTabIndex: Int,
    modifier: Modifier,
    containerColor: Long,
    contentColor: Long,
    edgePadding: Float,
    indicator: Function3<Any?, Composer, Int, Any?>,
    divider: (@Composable () -> Unit)? = null,
    tabs: Function2<Composer, Int, Any?>
) {
    ScrollableTabRow(selectedTabIndex, modifier, Color(containerColor.toULong()), Color(contentColor.toULong()), Dp(edgePadding),
        { positions -> indicator.invoke(positions, currentComposer, 0) }, divider ?: { HorizontalDivider() }) {
        tabs.invoke(currentComposer, 0)
    }
}
