/*
 * Registers this node once in its requester's requests list on attach and removes it on detach,
 * with automatic invalidation turned off.
 */
package app.core

import androidx.compose.ui.Modifier

class BringIntoViewRequesterNode : Modifier.Node() {
    var requester: BringIntoViewRequesterImpl? = null

    override val shouldAutoInvalidate: Boolean
        get() = false

    override fun onAttach() {
        val requester = requester
        // Removing before adding keeps the node listed once, even if it was still present.
        requester?.requests?.remove(this)
        requester?.requests?.add(this)
        this.requester = requester
    }

    override fun onDetach() {
        requester?.requests?.remove(this)
    }
}
