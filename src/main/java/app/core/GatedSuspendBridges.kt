package app.core

import androidx.compose.foundation.lazy.LazyListState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/** The list GatedSuspendLambda scrolls back to the top (as DownloadPoller does). */
typealias CategoryData = LazyListState

/**
 * state.scrollToItem(index) run on the caller's continuation (GatedSuspendLambda's frame); returns
 * COROUTINE_SUSPENDED while the scroll waits.
 */
@Suppress("UNCHECKED_CAST")
fun LazyListState.Companion.refresh(index: Int, continuation: Continuation<*>, state: LazyListState): Any? {
    val scroll: suspend () -> Unit = { state.scrollToItem(index) }
    return scroll.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}

/** kotlinx-coroutines' CoroutineScope.isActive under the frame's name. */
object ScopeUtils {
    @JvmStatic
    fun isActive(scope: CoroutineScope): Boolean = scope.isActive
}
