/*
 * Holds a value in two Compose states that both start at the initial value. submit(item) changes
 * only item, so submit() returns the latest value while load() keeps returning the initial one.
 * Both retry overloads do nothing.
 */
package app.core

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import java.io.Serializable

class StateValueHolder(initial: Serializable) : AbstractResourceHolder(5) {
    val item: MutableState<Any?> = mutableStateOf(initial)
    val snapshot: MutableState<Any?> = mutableStateOf(initial)

    override fun submit(): Any? {
        return item.value
    }

    override fun load(): Any? {
        return snapshot.value
    }

    override fun submit(item: Any?) {
        this.item.value = item
    }

    override fun retry(listener: StateSnapshot) {
    }

    override fun retry() {
    }
}
