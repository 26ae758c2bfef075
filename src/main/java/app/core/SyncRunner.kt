package app.core

/**
 * Processes one item for an ItemProcessingLambda and returns the result.
 */
interface SyncRunner {
    suspend fun process(item: ProcessingScope): Any?

    suspend fun runStepOne(callback: SyncCallback, index: Int)

    suspend fun runStepTwo(callback: SyncCallback, index: Int)
}
