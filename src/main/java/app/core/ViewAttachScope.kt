/*
 * A coroutine scope tied to a view that reuses the supplied scope's context. startSession runs an
 * attach session inside coroutineScope, sharing pendingViewRef with a detach handler.
 */
package app.core

import android.view.View
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class ViewAttachScope(
    val view: View,
    val listener: ViewListener,
    val scope: CoroutineScope
) : CoroutineScope {
    val pendingViewRef = AtomicReference<Any?>(null)

    suspend fun startSession(request: SessionRequest): Nothing {
        coroutineScope(SwapInvokeContinuation(AttachLambda(3, request, this), pendingViewRef, OnDetachLambda(this)))
        // If coroutineScope ever completes normally, UnknownTypeException is thrown, so
        // startSession never returns.
        throw UnknownTypeException(0)
    }

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext
}
