package app.core

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The season list's first row takes the focus once each time the list turns active (ListItemRenderer
// kind 2); the shared flag keeps the later rows from taking it again.
class ItemFocusEffect(
    private val isActive: Boolean,
    @Suppress("UNUSED_PARAMETER") seriesTitle: String,
    @Suppress("UNUSED_PARAMETER") season: UiEpisode,
    private val index: Any?,
    private val focusRequester: FocusRequester,
    private val focusTaken: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val taken = focusTaken as MutableState<Boolean>
        if (isActive && index == 0 && !taken.value) {
            runCatching { focusRequester.requestFocus() }
            taken.value = true
        }
    }
}
