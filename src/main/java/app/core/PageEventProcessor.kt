package app.core

/** Processes page events; a suspended run resumes through PagingContinuation. */
interface PageEventProcessor {
    suspend fun process(): Any?
}
