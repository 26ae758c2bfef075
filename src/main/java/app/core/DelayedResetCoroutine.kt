/*
 * Jumps the given lazy list back to its first item without animation when invoked as a suspend
 * action.
 */
package app.core

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

class DelayedResetCoroutine(private val portalRepository: LazyListState) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        portalRepository.scrollToItem(0)
    }
}
