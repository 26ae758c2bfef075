package app.core

/**
 * Processes one item for an ItemProcessingLambda and returns the result.
 */
interface SyncRunner {
    suspend fun process(item: ProcessingScope): Any?
}
