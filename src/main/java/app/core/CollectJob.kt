package app.core

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The job a Holder2 keeps: runs its producer with the two keys it was made for (UiAction kind 1).
class CollectJob(
    private val producer: Producer,
    private val scope: CoroutineScope,
    private val first: Number,
    private val second: Number,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend () -> Unit {
    override suspend fun invoke() = producer.produce(scope, first, second)
}

// What a CollectJob runs for its two keys.
fun interface Producer {
    suspend fun produce(scope: CoroutineScope, first: Number, second: Number)
}
