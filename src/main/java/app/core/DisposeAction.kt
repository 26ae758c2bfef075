package app.core

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.ComposeNavigator

// What a DisposableEffect undoes, chosen by kind: 3 takes a holder out of its SnapshotState (ResultHandler2 kind 17),
// 5 completes the transitions of the entries still shown when the NavHost leaves (ResultHandler2 kind 28); 2 (ResultHandler2
// kind 29) has nothing to undo.
class DisposeAction(private val kind: Int, private val first: Any?, private val second: Any?) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            3 -> {
                val state = first as SnapshotState
                state.items.remove(second as Holder2)
                state.hasItems.value = state.items.isNotEmpty()
            }
            5 -> {
                @Suppress("UNCHECKED_CAST")
                val entries = (first as State<List<NavBackStackEntry>>).value
                entries.forEach { (second as ComposeNavigator).onTransitionComplete(it) }
            }
            2 -> Unit
            else -> throw IllegalArgumentException("DisposeAction kind $kind")
        }
    }
}
