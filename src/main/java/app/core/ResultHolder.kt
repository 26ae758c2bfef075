package app.core

/**
 * A mutable reference shared between a caller and the code it hands the holder to; value starts
 * null. The constructor's argument is not used.
 */
class ResultHolder(@Suppress("UNUSED_PARAMETER") kind: Int) {
    @JvmField
    var value: Any? = null

    /** The future a GuardedRunnable completes (a [TaskResult]). */
    @JvmField
    var future: Any? = null
}
