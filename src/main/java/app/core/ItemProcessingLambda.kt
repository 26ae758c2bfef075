/*
 * Wraps a SyncRunner as a suspend function returning its process result.
 */
package app.core

class ItemProcessingLambda(private val processor: SyncRunner) :
    suspend (ProcessingScope) -> Any? {

    override suspend operator fun invoke(item: ProcessingScope): Any? = processor.process(item)
}
