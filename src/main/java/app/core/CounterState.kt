package app.core

import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.geometry.Offset
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.listSaver

class CounterState(initialIndex: Int, initialOffset: Float, countProvider: () -> Int) : PagerState(initialIndex, initialOffset) {

    /**
     * Held in snapshot state, so replacing the provider is seen by readers of pageCount.
     */
    @JvmField val valueState: MutableState<() -> Int> = mutableStateOf(countProvider)
    override val pageCount: Int get() = valueState.value.invoke()

    // The last drag's up-minus-down distance, as SpeedFlowLoader measures it.
    val offset: MutableState<Offset> = mutableStateOf(Offset.Zero)

    companion object {

        // listSaver-based Saver so CounterState can be saved and restored.
        @JvmField val SAVER: Saver<CounterState, Any> = listSaver(SaveListFn(16), SelectorFunction(4) as (List<Any>) -> CounterState?)
    }
}
