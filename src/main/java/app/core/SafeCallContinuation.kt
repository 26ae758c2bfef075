/*
 * Calls fetch(true) on the remote source and pairs the result with true; any throwable becomes a
 * Failure that carries the provider's next error code.
 */
package app.core

private suspend fun safeCallContinuation(
    targetInstance: RemoteSource
): Pair<LoadResult, Boolean> {
    val result: LoadResult = try {
        targetInstance.fetch(true) as LoadResult
    } catch (error: Throwable) {
        val codeProvider = targetInstance.errorCodeProvider()
        val code = codeProvider.nextCode()
        Failure(error, code)
    }
    return result to true
}
