package app.core

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf

// Holders registered while they are shown (ResultHandler2 kind 17 adds one, its DisposeAction kind 3 takes it out);
// hasItems tells whether any is registered.
class SnapshotState {
    @JvmField val items: MutableList<Holder2> = mutableStateListOf()
    @JvmField val hasItems: MutableState<Boolean> = mutableStateOf(false)

    // ComposeAction kind 4: one line for each registered holder.
    @Composable
    fun draw() {
        Column { items.forEach { valueText(it) } }
    }
}
