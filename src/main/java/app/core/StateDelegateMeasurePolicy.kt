/*
 * Provides window insets whose source can be swapped at runtime. Each edge query reads the current
 * value of a Compose mutable state, so assigning a new value changes what is reported. Snapshot
 * readers of that state are also invalidated.
 */
package app.core

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** Forwards every query to the instance currently held in [state]. */
class StateDelegateMeasurePolicy(windowInsetsSlot: WindowInsetsSlot) : WindowInsets {
    /**
     * Starts out holding the slot passed to the constructor.
     */
    val state: MutableState<WindowInsets> = mutableStateOf(windowInsetsSlot)

    override fun getLeft(first: Density, second: LayoutDirection): Int {
        return state.value.getLeft(first, second)
    }

    override fun getTop(first: Density): Int {
        return state.value.getTop(first)
    }

    override fun getRight(first: Density, second: LayoutDirection): Int {
        return state.value.getRight(first, second)
    }

    override fun getBottom(first: Density): Int {
        return state.value.getBottom(first)
    }
}
