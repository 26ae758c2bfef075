package app.core

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.listSaver

class CounterState(initialIndex: Int, initialOffset: Float, countProvider: () -> Int) : FlowUtil(initialIndex, initialOffset) {

    /**
     * Held in snapshot state, so replacing the provider is seen by readers of count().
     */
    private val valueState: MutableState<() -> Int> = mutableStateOf(countProvider)
    override fun count(): Int = valueState.value.invoke()

    companion object {

        // listSaver-based Saver so CounterState can be saved and restored.
        val SAVER: Saver<CounterState, Any> = listSaver(SaveListFn(16), SelectorFunction(4))
    }
}
