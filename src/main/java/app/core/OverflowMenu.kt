package app.core

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenu
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.currentComposer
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
        // The callers' content is a ComposableLambda (a Function2 as well), so it is called as one rather than cast to a
        // function type, whose arity check takes the first FunctionN it implements.
        val body = content as ComposableLambda
        DropdownMenu(expanded, onDismissRequest, modifier ?: Modifier) { body.invoke(this, currentComposer, 0) }
    }
}
