package app.core

class DeferredAwaiter(
    private val source: PendingValue
) {
    /**
     * Suspends the caller and returns whatever source yields.
     */
    suspend fun await(): Any? {
        return source.await()
    }
}
