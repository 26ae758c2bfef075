@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.core

import androidx.compose.foundation.contextmenu.ContextMenuColors
import androidx.compose.foundation.contextmenu.ContextMenuScope as MenuColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/*
 * Foundation's context-menu column as ComposeLambda2 kind 0 fills it: the scope's rows are cleared, the menu's
 * builder block adds them again, and the scope shows them in the menu's colours.
 */

/** The scope's rows, cleared before each refill. */
val MenuColumnScope.items: MenuColumnRows get() = MenuColumnRows(this)

class MenuColumnRows(private val scope: MenuColumnScope) {
    fun clear() = scope.clear()
}

/** Shows the rows in the given colours, on the composer the body was handed. */
@Suppress("UNCHECKED_CAST")
fun MenuColumnScope.showItems(state: ContextMenuColors, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = { Content(state) }
    (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
}
