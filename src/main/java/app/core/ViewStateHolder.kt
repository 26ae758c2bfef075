package app.core

import androidx.compose.runtime.mutableStateOf

class ViewStateHolder(
    private val owner: StateSnapshot,
    private val factory: FunctionPair,
    key: String
) {
    private val cachedState = mutableStateOf<ViewState?>(null)

    fun resolve(specFactory: Function1<Any?, Any?>, valueForState: Function1<Any?, Any?>): ViewState {
        var value = cachedState.value
        // Only the first call builds the AnimatedFloat and registers it with owner; later calls
        // reuse the cached state.
        if (value == null) {
            val objCopy = valueForState(owner.source.currentState())
            val objCopy2 = valueForState(owner.source.currentState())

            val p2 = factory.first(objCopy2) as Resource
            p2.reset()
            val animFloat = AnimatedFloat(owner, objCopy, p2, factory)
            value = ViewState(this, animFloat, specFactory, valueForState)
            cachedState.value = value
            owner.items.add(animFloat)
        }
        // The callbacks are replaced on every call, so a cached state still uses the newest
        // lambdas.
        value.valueForState = valueForState
        value.specFactory = specFactory
        value.update(owner.currentSegment())

        return value
    }
}
