package app.core

object ModifierNodeUtils {
    val sharedPool = SharedHelper(25)

    fun isTailNodeAttached(node: ModifierNode): Boolean {
        // The cast throws if this node's layout tail is not a TailNode.
        return (ComposeHelpers.layoutNodeOf(node).nodes.tail as TailNode).attachRan
    }
}
