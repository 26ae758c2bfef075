package app.core

import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** Material 3 TabRow for Java callers: colours packed; the indicator and divider are TabRow's own (callers pass none). */
object TabRows {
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
}
