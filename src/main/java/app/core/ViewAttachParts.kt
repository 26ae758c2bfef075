package app.core

import android.view.inputmethod.InputMethodManager
import androidx.compose.ui.platform.PlatformTextInputMethodRequest
import androidx.compose.ui.text.input.TextInputService
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation

/*
 * The parts of a view's text-input session (ViewAttachScope): a text field's request for an input method,
 * and the session run for it while it is the newest.
 */

/** What a text field asks of the input method. */
typealias SessionRequest = PlatformTextInputMethodRequest

/** The text input service of the view. */
typealias ViewListener = TextInputService

/** Makes the value a session runs with; kind 3: the request itself. */
class AttachLambda(@JvmField val kind: Int, private val request: SessionRequest, @Suppress("unused") private val owner: ViewAttachScope) :
    (CoroutineScope) -> Any? {
    override fun invoke(scope: CoroutineScope): Any? = request
}

/**
 * A session's body: it has the input method restart input on the view (so the new request is asked for its
 * connection), then waits until the session is cancelled by a newer one or by its scope, and restarts input
 * again on the way out.
 */
class OnDetachLambda(private val owner: ViewAttachScope) : Function2<Any?, Continuation<Any?>, Any?> {
    override fun invoke(session: Any?, continuation: Continuation<Any?>): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun run(): Nothing {
        val view = owner.view
        val inputMethods = view.context.getSystemService(InputMethodManager::class.java)
        try {
            inputMethods?.restartInput(view)
            awaitCancellation()
        } finally {
            inputMethods?.restartInput(view)
        }
    }
}

/** coroutineScope for a block in its compiled form, a function of the scope and the continuation (ViewAttachScope). */
suspend fun coroutineScope(block: Function2<Any?, Continuation<Any?>, Any?>): Any? =
    kotlinx.coroutines.coroutineScope {
        suspendCoroutineUninterceptedOrReturn { continuation -> block.invoke(this, continuation) }
    }
