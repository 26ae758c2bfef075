package app.core

import com.dramerix.iptvverse.ui.theme.ThemeConfig
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

// Hands each value of one of the device store's flows to AuthViewModel's state, by kind.
// Kind 4 (StateCollector2): the custom theme kept on the device.
class FlowCollectorAction(private val viewModel: AuthViewModel, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            4 -> viewModel.uiState.update { it.copy(customTheme = value as ThemeConfig?) }
            else -> throw IllegalArgumentException("FlowCollectorAction kind $kind")
        }
    }
}
