package app.core

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A programme row's effect in the TV programme list: when the list becomes active, the programme
 * airing now takes the focus, once (focused stays true until the list is left, see
 * FlagResetCoroutine).
 */
class HistoryLaunchedEffect(
    private val active: Boolean,
    private val index: Int,
    private val entry: HistoryEntry,
    private val focusRequester: FocusRequester,
    private val focused: MutableState<Boolean>,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (active && entry.flag && !focused.value) {
            runCatching { focusRequester.requestFocus() }
            focused.value = true
        }
    }
}
