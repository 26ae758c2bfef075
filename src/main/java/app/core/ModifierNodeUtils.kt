/*
 * Suppresses visibility errors so it can read attachRan on the tail node of a node's layout node,
 * and holds one SharedHelper built with 25.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import androidx.compose.ui.node.DelegatableNode as ModifierNode
import androidx.compose.ui.node.TailModifierNode as TailNode

object ModifierNodeUtils {
    val sharedPool = SharedHelper(25)

    fun isTailNodeAttached(node: ModifierNode): Boolean {
        return (ComposeHelpers.layoutNodeOf(node).nodes.tail as TailNode).attachRan
    }
}
