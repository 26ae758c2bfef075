package app.core

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

/**
 * Collects source.events with FlowCollectorLambda. This completes only when the flow completes,
 * and a failure in collection is rethrown on resume.
 */
class CollectFlowCoroutine(private val source: FlowSource, completion: Continuation<Unit>?) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    private var stage = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = CollectFlowCoroutine(source, completion as Continuation<Unit>)
    override fun invoke(p1: Any?, p2: Any?): Any? = (create(p1 as CoroutineScope, p2 as Continuation<*>) as CollectFlowCoroutine).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (stage) {
            0 -> {
                result.getOrThrow()
                // Set before collect, so resuming only checks the result and never starts a second
                // collection.
                stage = 1
                val flow = source.events.collect(FlowCollectorLambda(source, 3), this)
                if (flow === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
            }
            1 -> { result.getOrThrow(); Unit }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
