package app.core

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class CollectorCoroutine(private val block: EventKey, private val handler: SessionStore, completion: Continuation<Unit>?) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    private var stage = 0
    /**
     * Holds the EventScope handed to create. Each invoke builds a fresh instance, so concurrent
     * runs never share it.
     */
    private var item: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val scope = CollectorCoroutine(block, handler, completion as Continuation<Unit>)
        scope.item = value
        return scope
    }

    override fun invoke(p1: Any?, p2: Any?): Any? = (create(p1 as EventScope, p2 as Continuation<*>) as CollectorCoroutine).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (stage) {
            0 -> {
                result.getOrThrow()
                // The scope and handler are wrapped together in one collector for block. This
                // returns Unit once block completes.
                val flowCollector = SwitchLambda(10, item as EventScope, handler)
                stage = 1
                if (block.invoke(flowCollector, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
