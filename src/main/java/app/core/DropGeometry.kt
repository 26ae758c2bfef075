@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import androidx.compose.ui.draganddrop.DragAndDropNode
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.node.requireLayoutCoordinates

/** Whether a drop position (a packed offset in the root) lies inside an attached drag-and-drop node's bounds. */
internal object DropGeometry {
    @JvmStatic
    fun contains(node: DragAndDropNode, position: Long): Boolean {
        if (!node.node.isAttached) return false
        return node.requireLayoutCoordinates().boundsInRoot().contains(Offset(position))
    }
}
