package app.core

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope

// The two keys of a collection and its job, restarted by UiAction kind 1 when either key changes; the
// restart marks it running (stateHolder) and dirty, no longer pending.
class Holder2(@JvmField val scope: CoroutineScope) {
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null
    @JvmField var job: CollectJob? = null
    @JvmField val stateHolder = StateHolder()
    @JvmField var pending = false
    @JvmField var dirty = false
    // In ForwardingLambda kind 24's role: the scale that drives both axes of a graphics layer.
    @JvmField var scaleState: State<Float>? = null

    class StateHolder {
        @JvmField val stateValue: MutableState<Boolean> = mutableStateOf(false)
    }
}
