package app.core

class SuspendCallJob2(
    val suspendable: Any?
) {
    // The form RefreshCoroutine creates, with no continuation first.
    constructor(continuation: Any?, suspendable: Any?) : this(suspendable)

    suspend fun run(): Any? {
        // Throws ClassCastException unless suspendable is a StreamSource.
        return (suspendable as StreamSource).fetchCategories()
    }
}
