package app.core

class SuspendCallJob2(
    val suspendable: Any?
) {
    suspend fun run(): Any? {
        // Throws ClassCastException unless suspendable is a StreamSource.
        return (suspendable as StreamSource).fetchCategories()
    }
}
