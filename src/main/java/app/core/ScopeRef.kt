package app.core

/**
 * A source of a duration, in nanoseconds (TimedFlowCollector); also a pointer change as the text field's selection
 * handler takes it (DispatchLambda2 kind 11): its position (a packed Offset) and whether it has been consumed.
 */
class ScopeRef(val duration: Long) {
    @JvmField
    var position: Long = 0L

    @JvmField
    var isConsumed: Boolean = false

    fun consume() {
        isConsumed = true
    }
}
