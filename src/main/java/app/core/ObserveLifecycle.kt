package app.core

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

/** Runs [block] each time [lifecycle] is started and cancels it when it stops, until it is destroyed. */
internal suspend fun observeLifecycle(lifecycle: Lifecycle, scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit) {
    lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED, block)
}
