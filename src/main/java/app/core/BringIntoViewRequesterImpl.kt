package app.core

/** A bring-into-view requester: the nodes it is attached to, as BringIntoViewRequesterNode keeps them. */
class BringIntoViewRequesterImpl {
    val requests: MutableList<BringIntoViewRequesterNode> = ArrayList()
}
