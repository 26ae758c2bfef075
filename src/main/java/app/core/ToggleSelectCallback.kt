package app.core

import androidx.compose.runtime.MutableState

/** A guide row's tap (LazyItemContent2 kind 2): selects the programme, or clears the selection when it was selected. */
class ToggleSelectCallback(
    private val isSelected: Boolean,
    private val program: EpgEntry,
    private val selectedKey: MutableState<String?>
) : () -> Unit {
    override fun invoke() {
        selectedKey.value = if (isSelected) null else program.id
    }
}
