@file:JvmName("AppBarLayouts")

package app.core

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints

// The single-row top app bar's layout (SingleRowTopAppBarContent calls it): the navigation icon at the start, the
// actions at the end and the title between them, aligned by titleAlignment (the bar's centre, or its start), each
// slot in its content colour. Colours come as packed Color values.
@Composable
@Suppress("UNCHECKED_CAST")
fun topAppBarLayout(
    modifier: Modifier,
    measurePolicy: AppBarMeasurePolicy,
    navigationIconContentColor: Long,
    titleContentColor: Long,
    actionIconContentColor: Long,
    title: ComposableLambda,
    titleTextStyle: androidx.compose.ui.text.TextStyle,
    center: Alignment.Horizontal,
    titleAlignment: Alignment.Horizontal,
    navigationIcon: ComposableLambda,
    actions: ComposableLambda,
) {
    Layout({
        Box(Modifier.layoutId(AppBarMeasurePolicy.NAVIGATION_ICON)) {
            CompositionLocalProvider(LocalContentColor provides Color(navigationIconContentColor.toULong()), content = navigationIcon as @Composable () -> Unit)
        }
        Column(Modifier.layoutId(AppBarMeasurePolicy.TITLE).fillMaxWidth(), horizontalAlignment = titleAlignment) {
            ProvideTextStyle(titleTextStyle) {
                CompositionLocalProvider(LocalContentColor provides Color(titleContentColor.toULong()), content = title as @Composable () -> Unit)
            }
        }
        Box(Modifier.layoutId(AppBarMeasurePolicy.ACTIONS)) {
            CompositionLocalProvider(LocalContentColor provides Color(actionIconContentColor.toULong()), content = actions as @Composable () -> Unit)
        }
    }, modifier, measurePolicy)
}

// Places the top app bar's three slots in a row: the navigation icon at the start, the actions at the end and the
// title over the width left between them, each centred vertically in the bar's height.
class AppBarMeasurePolicy : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val loose = constraints.copy(minWidth = 0, minHeight = 0)
        val navigation = measurables.first { it.layoutId == NAVIGATION_ICON }.measure(loose)
        val actions = measurables.first { it.layoutId == ACTIONS }.measure(loose)
        val titleWidth = (constraints.maxWidth - navigation.width - actions.width).coerceAtLeast(0)
        val title = measurables.first { it.layoutId == TITLE }.measure(loose.copy(minWidth = titleWidth, maxWidth = titleWidth))
        val height = if (constraints.hasBoundedHeight) constraints.maxHeight
        else maxOf(navigation.height, title.height, actions.height).coerceIn(constraints.minHeight, constraints.maxHeight)
        return layout(constraints.maxWidth, height) {
            navigation.placeRelative(0, (height - navigation.height) / 2)
            title.placeRelative(navigation.width, (height - title.height) / 2)
            actions.placeRelative(constraints.maxWidth - actions.width, (height - actions.height) / 2)
        }
    }

    companion object {
        const val NAVIGATION_ICON = "navigationIcon"
        const val TITLE = "title"
        const val ACTIONS = "actionIcons"
    }
}
