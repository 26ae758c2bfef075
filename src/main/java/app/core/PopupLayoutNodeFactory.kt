/*
 * Builds a layout node for popup content from Compose internal types, which the suppressions make
 * accessible. As a Function0, invoke wraps the stored arguments in a ViewFactoryHolder and returns
 * that holder's layoutNode.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.core

import android.content.Context
import android.view.View
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.ui.node.Owner as NodeOwner
import androidx.compose.ui.viewinterop.ViewFactoryHolder as PopupLayoutNode

class PopupLayoutNodeFactory(
    private val context: Context,
    private val onDismiss: ((Any?) -> Any?)?,
    private val onContentProvider: CompositionContext,
    private val saveableStateRegistry: SaveableStateRegistry?,
    private val flags: Int,
    private val initialOwner: View
) : Function0<Any> {

    override fun invoke(): Any {
        // Both casts throw if the types differ. The onDismiss cast also throws when onDismiss is
        // null.
        val owner = initialOwner as NodeOwner
        val layoutNode = PopupLayoutNode(
            context,
            onDismiss as (Context) -> View,
            onContentProvider,
            saveableStateRegistry,
            flags,
            owner
        )
        return layoutNode.layoutNode
    }
}
