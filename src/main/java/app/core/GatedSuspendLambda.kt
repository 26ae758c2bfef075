/*
 * A suspend lambda that runs in a coroutine scope and calls CategoryData.refresh once with its
 * gate, but only while that scope is still active. create copies the gate into a new instance that
 * holds the scope in value, and invoke starts it at label 0.
 */
package app.core

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class GatedSuspendLambda(@JvmField val gate: CategoryData, completion: Continuation<Any?>?) : SuspendBlock(2, completion), Function2<Any?, Continuation<Any?>, Any?> {
    @JvmField var label: Int = 0
    @JvmField var value: Any? = null
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = GatedSuspendLambda(gate, completion as Continuation<Any?>?).apply { this.value = value } as Continuation<Unit>
    override fun invoke(p1: Any?, p2: Continuation<Any?>): Any? = (create(p1, p2) as GatedSuspendLambda).invokeSuspend(Result.success(Unit))
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val intrinsic = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.getOrThrow()
                if (ScopeUtils.isActive(value as CoroutineScope)) {
                    label = 1
                    // A suspended refresh returns the marker upward. Resumption enters label 1,
                    // where getOrThrow rethrows any refresh failure. If the scope is already
                    // inactive, the lambda finishes with Unit and refresh is never called.
                    if (CategoryData.refresh(0, this, gate) === intrinsic) return intrinsic
                }
            }
            1 -> {
                result.getOrThrow()
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
