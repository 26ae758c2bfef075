package app.core

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenu
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.window.PopupProperties

/** material3's DropdownMenu under the callers' name (show); the menu's offset, colours and elevations keep its defaults. */
object OverflowMenu {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    @Composable
    fun show(
        expanded: Boolean,
        onDismissRequest: () -> Unit,
        modifier: Modifier? = Modifier,
        offset: Long = 0L,
        scrollState: ScrollState? = null,
        properties: PopupProperties? = null,
        shape: Shape? = null,
        containerColor: Long = 0L,
        tonalElevation: Float = 0f,
        shadowElevation: Float = 0f,
        content: Any
    ) {
        DropdownMenu(expanded, onDismissRequest, modifier ?: Modifier, content = content as @Composable ColumnScope.() -> Unit)
    }
}
