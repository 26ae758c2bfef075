@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.core

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.DropdownMenuItemContent
import androidx.compose.material3.MenuDefaults
import androidx.compose.material3.MenuItemColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Menu dimensions: the vertical margin an exposed drop-down menu keeps from the window's edges. */
object MenuDimens {
    val verticalPadding = 48.dp

    /**
     * A menu item's content (material3's DropdownMenuItemContent) as the app's menu items call it: a text, no leading
     * or trailing icon and no interaction source of their own; no colours or padding take material3's defaults. Its
     * restart group is restarted by ComposeContentLambda kind 0.
     */
    @JvmStatic
    @Composable
    @NonRestartableComposable
    fun render(
        text: ComposableLambda, onClick: NoArgFunction, modifier: Modifier, enabled: Boolean, colors: MenuItemColors?,
        contentPadding: PaddingValues?,
    ) {
        val composer = currentComposer.startRestartGroup(-1564716777)
        @Suppress("UNCHECKED_CAST")
        DropdownMenuItemContent(
            text as @Composable () -> Unit, onClick as () -> Unit, modifier, null, null, enabled, colors ?: MenuDefaults.itemColors(),
            contentPadding ?: MenuDefaults.DropdownMenuItemContentPadding, null
        )
        @Suppress("UNCHECKED_CAST")
        composer.endRestartGroup()?.updateScope(
            ComposeContentLambda(text, onClick, modifier, enabled, colors, contentPadding, 0) as (Composer, Int) -> Unit
        )
    }
}
