@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")

package app.core

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

object TextInputSessions {
    val LocalTextInputSession: ProvidableCompositionLocal<Any?> = staticCompositionLocalOf { null }

    /**
     * Starts a text input session for [inputNode]. The session never completes normally.
     */
    suspend fun establishTextInputSession(
        inputNode: TextFieldInputNode,
        session: InputSessionRequest
    ): Nothing {
        // A detached node fails with IllegalArgumentException before any lookup.
        require(inputNode.node.isAttached) { "establishTextInputSession called from an unattached node" }
        val owner = NodeLookup.sessionOwnerOf(inputNode)
        // A value provided for this local cannot be used as a session here.
        if (NodeLookup.layoutNodeOf(inputNode).compositionLocals[LocalTextInputSession] != null) {
            throw ClassCastException()
        }
        // Returns Nothing, so this only ends by throwing. The owner must be a
        // PlatformSessionOwner, or the cast fails.
        awaitTextInputSession(owner, session)
    }

    /** Runs [session] on the platform session owner. */
    @JvmStatic
    suspend fun awaitTextInputSession(
        owner: SessionOwner,
        session: InputSessionRequest
    ): Nothing {
        (owner as PlatformSessionOwner).runSession(session)
    }
}
