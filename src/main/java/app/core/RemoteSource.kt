package app.core

/** A remote fetch whose failures carry the next error code (SafeCallContinuation). */
interface RemoteSource {
    suspend fun fetch(force: Boolean): Any?

    fun errorCodeProvider(): CodeProvider

    fun interface CodeProvider {
        fun nextCode(): Int
    }
}

/** The result of a load. */
interface LoadResult

/** A load or connection that failed, with the error and its code. */
class Failure(val error: Throwable, val code: Int) : LoadResult, Outcome
