/*
 * Runs EventCollectBlock over source.eventChannel inside coroutineScope, as a two-stage suspend
 * lambda. invoke builds a fresh copy and enters the stage method with Unit. The Result-taking
 * override unwraps its argument first, so a failure is thrown before any stage runs. Stage 0
 * returns the scope's value or COROUTINE_SUSPENDED. Stage 1 is reached on resume and returns the
 * resumed value.
 */
package app.core

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import app.core.SuspendBlock as SuspendLambda

class FetchCoroutine(private val source: FlingController, completion: Continuation<Unit>?) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    private var stage = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = FetchCoroutine(source, completion as Continuation<Unit>)
    override fun invoke(p1: Any?, p2: Any?): Any? = (create(p1 as CoroutineScope, p2 as Continuation<*>) as FetchCoroutine).invokeSuspend(Unit)

    // The stdlib's form: a failed result throws before the stage runs, as each stage's throwOnFailure does.
    override fun invokeSuspend(result: Result<Any?>): Any? = invokeSuspend(result.getOrThrow())

    @JvmName("invokeStage")
    fun invokeSuspend(result: Any?): Any? {
        when (stage) {
            0 -> {
                ResultKt.throwOnFailure(result)
                val channel = source.eventChannel
                // Set before coroutineScope is called, so a resume after suspension enters stage 1
                // instead of starting a second scope.
                stage = 1
                val value = CoroutineScopes.coroutineScope(EventCollectBlock(channel, null), this)
                if (value === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                return value
            }
            1 -> ResultKt.throwOnFailure(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Only stage 1 reaches this line, so the value from the resume becomes the result.
        return result
    }
}
