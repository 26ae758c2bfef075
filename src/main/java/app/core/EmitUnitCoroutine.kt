package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

/**
 * Emits a single Unit into viewModel.eventFlow. If emit suspends, this finishes only once the
 * value is taken.
 */
class EmitUnitCoroutine(private val viewModel: VideoPlayerViewModel, completion: Continuation<Unit>?) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    private var stage = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = EmitUnitCoroutine(viewModel, completion as Continuation<Unit>)
    override fun invoke(p1: Any?, p2: Any?): Any? = (create(p1 as CoroutineScope, p2 as Continuation<*>) as EmitUnitCoroutine).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        when (stage) {
            0 -> {
                ResultKt.throwOnFailure(result)
                // Set before emit, so resuming enters stage 1 and never emits a second Unit.
                stage = 1
                if (viewModel.eventFlow.emit(Unit, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            1 -> ResultKt.throwOnFailure(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
