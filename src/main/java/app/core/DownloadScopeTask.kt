@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE")

package app.core

import androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest
import androidx.compose.foundation.text.input.internal.InputMethodManagerImpl
import android.view.View
import androidx.compose.ui.platform.PlatformTextInputSessionScope
import kotlinx.coroutines.CoroutineScope

/*
 * The legacy text field's input session (DownloadCollector runs it in its own scope): Foundation's legacy
 * input-service adapter makes the input method request for the session's view, lets the caller fill it in, keeps it
 * as its current request while the input method runs on it, and forgets it when the session ends.
 */

/** The adapter's hold on the request its session runs. */
class DownloadStore {
    var currentRequest: LegacyTextInputMethodRequest? = null
}

class DownloadScopeTask(
    private val view: View,
    private val startSession: suspend (SessionRequest) -> Nothing,
    private val initializeRequest: MultiActionHandler?,
    private val store: DownloadStore,
    private val node: TextFieldInputNode,
) {
    constructor(session: ViewAttachScope, initializeRequest: MultiActionHandler?, store: DownloadStore, node: TextFieldInputNode) :
        this(session.view, session::startSession, initializeRequest, store, node)

    /** On the owner's session scope (its view's own session runs the request). */
    constructor(session: PlatformTextInputSessionScope, initializeRequest: MultiActionHandler?, store: DownloadStore, node: TextFieldInputNode) :
        this(session.view, session::startInputMethod, initializeRequest, store, node)

    suspend fun invoke(@Suppress("UNUSED_PARAMETER") scope: CoroutineScope): Nothing {
        val request = LegacyTextInputMethodRequest(view, { matrix ->
            // The node's coordinates map the cursor to the screen while it is placed.
            node.layoutResult.value?.takeIf { it.isAttached }?.transformToScreen(matrix)
        }, InputMethodManagerImpl(view))
        initializeRequest?.invoke(request)
        store.currentRequest = request
        try {
            startSession(request)
        } finally {
            store.currentRequest = null
        }
    }
}
