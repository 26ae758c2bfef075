/*
 * Exposes Material 3's TabRow and ScrollableTabRow to Java as static composables. Colours arrive
 * as Long and are reinterpreted bit for bit with toULong into Color, and edge padding arrives as a
 * Float wrapped in Dp. The defaults read TabRowDefaults' primary colours as their packed value, so
 * passing a default through unchanged renders the same colour.
 */
package app.core

import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/** Material 3 TabRow for Java callers: colours packed; the indicator and divider are TabRow's own (callers pass none). */
object TabRows {
    /**
     * tabs is cast unchecked to a composable no-argument lambda, so callers must pass exactly
     * that; in scrollableTabRow, edgePadding defaults to 52 dp.
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    @Composable
    fun tabRow(
        selectedTabIndex: Int,
        modifier: Modifier = Modifier,
        containerColor: Long = TabRowDefaults.primaryContainerColor.value.toLong(),
        contentColor: Long = TabRowDefaults.primaryContentColor.value.toLong(),
        indicator: Any? = null,
        divider: Any? = null,
        tabs: Any,
    ) = TabRow(selectedTabIndex, modifier, Color(containerColor.toULong()), Color(contentColor.toULong()), tabs = tabs as @Composable () -> Unit)

    /** ScrollableTabRow (the series' season tabs, ComposableContentLambda kind 5): the edge padding in dp. */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    @Composable
    fun scrollableTabRow(
        selectedTabIndex: Int,
        modifier: Modifier = Modifier,
        containerColor: Long = TabRowDefaults.primaryContainerColor.value.toLong(),
        contentColor: Long = TabRowDefaults.primaryContentColor.value.toLong(),
        edgePadding: Float = 52f,
        indicator: Any? = null,
        divider: Any? = null,
        tabs: Any,
    ) = ScrollableTabRow(selectedTabIndex, modifier, Color(containerColor.toULong()), Color(contentColor.toULong()), Dp(edgePadding),
        tabs = tabs as @Composable () -> Unit)
}
