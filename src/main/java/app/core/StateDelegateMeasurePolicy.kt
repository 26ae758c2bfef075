package app.core

import app.core.AL
import app.core.hg0
import app.core.sC1
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** Forwards every query to the instance currently held in [state]. */
class StateDelegateMeasurePolicy(windowInsetsSlot: WindowInsetsSlot) : sC1 {
    /**
     * Held in Compose state, so replacing the delegate is observed by state readers; each query
     * goes to whichever instance is current.
     */
    val state: MutableState<sC1> = mutableStateOf(windowInsetsSlot)

    override fun a(first: AL, second: hg0): Int {
        return state.value.a(first, second)
    }

    override fun b(first: AL): Int {
        return state.value.b(first)
    }

    override fun c(first: AL, second: hg0): Int {
        return state.value.c(first, second)
    }

    override fun d(first: AL): Int {
        return state.value.d(first)
    }
}
