package app.core

import androidx.compose.runtime.State

// What StateFlowCollector's kind 0 derives its flag from: the source's current value and the selected one.
internal class SelectionState(@JvmField val source: Source, @JvmField val selected: State<Any?>) {
    fun interface Source { fun current(): Any? }
}
