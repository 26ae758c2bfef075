package app.core

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

// The account state's collector of the device's stored preferences, by kind: 7 (CollectStateCoroutine) takes the
// stored layout choice, 2 (FlowObserverJob) whether the swipe hint was shown, 3 (StateCollector) the selected theme
// (the first preset when none was chosen). Other kinds are not made here.
class FlowCollectorImpl(private val viewModel: AuthViewModel, private val kind: Int) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        when (kind) {
            7 -> viewModel.uiState.update { it.copy(useNetflixStyleLayout = value[PreferencesStore.NETFLIX_STYLE_LAYOUT_KEY] ?: false) }
            2 -> viewModel.uiState.update { it.copy(swipeHintShown = value[PreferencesStore.SWIPE_HINT_SHOWN_KEY] ?: false) }
            3 -> viewModel.uiState.update { it.copy(selectedThemeId = value[PreferencesStore.SELECTED_THEME_ID_KEY] ?: ThemePresets.forestGreen.id) }
            else -> throw IllegalArgumentException("FlowCollectorImpl kind $kind")
        }
    }
}
