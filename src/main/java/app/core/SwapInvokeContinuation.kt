/*
 * A suspend block runs body with a new SwapState that ties the scope's job to the value factory
 * returns. It publishes that state into the shared holder, cancels and joins any previous state's
 * job, then runs body. On exit, it clears the holder unless another state has taken its place.
 * Label 1 resumes after the join, and label 2 resumes after body suspends.
 */
package app.core

import java.util.concurrent.atomic.AtomicReference
import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class SwapInvokeContinuation(
    @JvmField val factory: Function1<CoroutineScope, Any?>,
    @JvmField val holder: AtomicReference<SwapState?>,
    @JvmField val body: Function2<Any?, Continuation<Any?>, Any?>,
    completion: Continuation<Any?>?
) : SuspendBlock(2, completion), Function2<Any?, Continuation<Any?>, Any?> {
    /** A block for coroutineScope (ViewAttachScope) whose [holder] keeps the running state. */
    @Suppress("UNCHECKED_CAST")
    constructor(factory: Function1<CoroutineScope, Any?>, holder: AtomicReference<*>, body: Function2<Any?, Continuation<Any?>, Any?>) :
        this(factory, holder as AtomicReference<SwapState?>, body, null)

    @JvmField var label: Int = 0
    @JvmField var value: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        SwapInvokeContinuation(factory, holder, body, completion as Continuation<Any?>?).apply { this.value = value } as Continuation<Unit>

    override fun invoke(p1: Any?, p2: Continuation<Any?>): Any? =
        (create(p1, p2) as SwapInvokeContinuation).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val pd = COROUTINE_SUSPENDED
        // When resumed at label 2, this holds the value body completed with, and that value is
        // returned.
        var outcome: Any? = result.getOrNull()
        val lastState: SwapState

        // Clears the holder unless another state has replaced ours meanwhile.
        fun resetOnExit(state: SwapState) {
            // The loop retries only while the holder still holds this state. It stops once the
            // holder is cleared or replaced, so a newer state is never cleared.
            while (!holder.compareAndSet(state, null) && holder.get() === state) {
            }
        }

        when (label) {
            0 -> {
                result.getOrThrow()
                val coroutineScope = value as CoroutineScope
                lastState = SwapState(JobUtils.requireJob(coroutineScope.coroutineContext), factory.invoke(coroutineScope))
                // The swap publishes the new state before waiting. A concurrent start will
                // therefore cancel this run rather than the old one.
                val oldState = holder.getAndSet(lastState)
                if (oldState != null) {
                    value = lastState
                    label = 1
                    if (JobUtils.cancelAndJoin(oldState.job, this) === pd) return pd
                }
            }
            1 -> {
                lastState = value as SwapState
                result.getOrThrow()
            }
            2 -> {
                lastState = value as SwapState
                try {
                    result.getOrThrow()
                } catch (e: Throwable) {
                    resetOnExit(lastState)
                    throw e
                }
                resetOnExit(lastState)
                return outcome
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // value and label are set before body runs, so if body suspends, resumption at label 2
        // recovers lastState. Failures clear the holder before they are rethrown.
        try {
            value = lastState
            label = 2
            outcome = body.invoke(lastState.value, this)
        } catch (e: Throwable) {
            resetOnExit(lastState)
            throw e
        }
        if (outcome === pd) return pd
        resetOnExit(lastState)
        return outcome
    }
}
