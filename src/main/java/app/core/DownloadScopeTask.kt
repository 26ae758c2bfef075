@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE")

package app.core

import androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest
import androidx.compose.foundation.text.input.internal.InputMethodManagerImpl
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
    private val session: ViewAttachScope,
    private val initializeRequest: MultiActionHandler?,
    private val store: DownloadStore,
    private val node: TextFieldInputNode,
) {
    suspend fun invoke(@Suppress("UNUSED_PARAMETER") scope: CoroutineScope): Nothing {
        val request = LegacyTextInputMethodRequest(session.view, { matrix ->
            // The node's coordinates map the cursor to the screen while it is placed.
            node.layoutResult.value?.takeIf { it.isAttached }?.transformToScreen(matrix)
        }, InputMethodManagerImpl(session.view))
        initializeRequest?.invoke(request)
        store.currentRequest = request
        try {
            session.startSession(request)
        } finally {
            store.currentRequest = null
        }
    }
}
