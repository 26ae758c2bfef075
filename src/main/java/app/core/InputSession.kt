package app.core

// The legacy text-input service's hold on its text field node: TextFieldInputNode registers itself on attach (only
// one node may hold it) and leaves on detach.
class InputSession {
    var activeNode: TextFieldInputNode? = null

    fun dispose(node: TextFieldInputNode) {
        if (activeNode === node) activeNode = null
    }
}

// A node that is told its layout coordinates each time it is placed (TextFieldInputNode keeps the latest).
interface LayoutObserver : androidx.compose.ui.node.GlobalPositionAwareModifierNode {
    fun updateLayoutResult(result: androidx.compose.ui.layout.LayoutCoordinates)

    override fun onGloballyPositioned(coordinates: androidx.compose.ui.layout.LayoutCoordinates) = updateLayoutResult(coordinates)
}
