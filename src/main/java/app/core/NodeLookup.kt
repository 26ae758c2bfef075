@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE",
    "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE")

package app.core

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.requireLayoutNode
import androidx.compose.ui.node.requireOwner
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.PlatformTextInputSessionScope

/*
 * The names TextInputSessions reads, which are compose-ui's: a node's owner and layout node, and the owner's
 * text-input session.
 */

/** The owner of a node's composition. */
typealias SessionOwner = androidx.compose.ui.node.Owner

/** The Android owner, which runs text-input sessions on its view. */
typealias PlatformSessionOwner = AndroidComposeView

/** A text-input session body; it never returns normally. */
typealias InputSessionRequest = suspend PlatformTextInputSessionScope.() -> Nothing

object NodeLookup {
    fun sessionOwnerOf(node: DelegatableNode): SessionOwner = node.requireOwner()

    fun layoutNodeOf(node: DelegatableNode): LayoutNode = node.requireLayoutNode()
}

/** The composition locals in force at the layout node. */
val LayoutNode.compositionLocals: CompositionLocalMap get() = compositionLocalMap

/** Runs [session] as the owner's text-input session. */
suspend fun AndroidComposeView.runSession(session: InputSessionRequest): Nothing = textInputSession(session)
