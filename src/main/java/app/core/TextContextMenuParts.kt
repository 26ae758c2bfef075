@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package app.core

import android.view.textclassifier.TextClassification
import androidx.compose.foundation.background
import androidx.compose.foundation.contextmenu.ContextMenuColors
import androidx.compose.foundation.contextmenu.ContextMenuItem as MenuItemRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

// The text context menu's data and scope in the app's form of Foundation's TextContextMenuData and ContextMenuScope:
// the text field fills the data (DispatchLambda2 kind 18), the drop-down turns each entry into a row (kind 4).

/** An entry of the text context menu, known by its key. */
abstract class ContextMenuComponent(@JvmField val key: Any)

/** An entry with a label, a leading icon attribute (0: none) and the action its click runs, given the menu session. */
class ContextMenuItem(
    key: Any,
    @JvmField val label: String,
    @JvmField val leadingIcon: Int,
    @JvmField val onClick: Function1<Any?, Any?>,
) : ContextMenuComponent(key)

/** A text classification's entry: its own label and intent (index < 0) or one of its remote actions. */
class TextClassificationItem(
    key: Any,
    @JvmField val classification: TextClassification,
    @JvmField val actionIndex: Int,
) : ContextMenuComponent(key)

/** The line between groups of entries. */
object ContextMenuSeparator : ContextMenuComponent(Any())

/** The entries of one menu, in order. */
class ContextMenuData(@JvmField val components: List<ContextMenuComponent>)

/** The drop-down menu's content: one composable per row, given the menu's colours. */
class ContextMenuScope {
    @JvmField val components = mutableStateListOf<Any>()

    companion object {
        /** Adds an enabled row with the label, the optional leading icon and the click (defaults: Foundation's `item`). */
        @JvmStatic
        fun item(scope: ContextMenuScope, label: Function2<*, *, *>, leadingIcon: Function3<*, *, *, *>?, onClick: Function0<*>, defaults: Int) {
            val row: @Composable (ContextMenuColors) -> Unit = { colors ->
                MenuItemRow(
                    (label as (Composer, Int) -> String)(currentComposer, 0),
                    true,
                    colors,
                    Modifier,
                    leadingIcon as (@Composable (Color) -> Unit)?,
                    onClick as () -> Unit,
                )
            }
            scope.components.add(row)
        }
    }
}

/** The context menu's separator row. */
object MenuComposables {
    private val separatorRow: @Composable (ContextMenuColors) -> Unit = {
        Spacer(Modifier.padding(vertical = 8.dp).fillMaxWidth().height(1.dp).background(Color(0x1F000000)))
    }

    @JvmField
    val separator: ComposableLambda = composableLambdaInstance(-355168742, false, separatorRow)
}
