package app.core

/** A node kept in ObjectHolder's depth-sorted set: only attached nodes may enter it. */
interface TreeNode {
    val depth: Int

    fun isAttached(): Boolean
}
