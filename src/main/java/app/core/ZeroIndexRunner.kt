package app.core

class ZeroIndexRunner(private val target: IntStateHolder) {
    suspend fun execute() {
        // Always sets the index to zero, whatever its current value.
        target.setIndex(0)
    }
}
