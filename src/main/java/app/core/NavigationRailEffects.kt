package app.core

import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusRequester
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The rail's effect keyed on loaded and the selected tab: once loaded, the selected tab's rail item takes focus. */
class SettingsLoaderEffect(
    private val loaded: Boolean,
    private val focusTargets: Map<*, *>,
    private val selectedTab: MainTab,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (loaded) (focusTargets[selectedTab] as FocusRequester?)?.requestFocus()
    }
}

/** The rail's effect keyed on the selected tab: focus moves into the tab's content. */
class NavigationRailEffect(
    @Suppress("UNUSED_PARAMETER") selectedTab: MainTab,
    private val content: FocusRequester,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        content.requestFocus()
    }
}

/** A rail item's effect keyed on its focus: reports the item's focus to the rail. */
class NavigationItemEffect(
    private val onFocusChanged: Function1<Boolean, Any?>,
    private val focused: State<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        onFocusChanged(focused.value)
    }
}

/** The player rail's effect keyed on search and the content type: the active entry's rail item takes focus. */
class LaunchedSelectionEffect(
    private val isSearchActive: Boolean,
    private val focusTargets: Map<*, *>,
    private val contentType: ContentType2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (focusTargets[if (isSearchActive) null else contentType] as FocusRequester?)?.requestFocus()
    }
}
