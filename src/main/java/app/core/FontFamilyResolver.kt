package app.core

import kotlin.coroutines.Continuation

object FontFamilyResolver {
    /**
     * Re-entered by its resumed frame (StateMachineContinuation2, its label's sign bit set); the
     * awaited call's body is in no file, so the resumed value completes it.
     */
    @JvmStatic
    fun awaitResult(@Suppress("UNUSED_PARAMETER") step: SuspendStep?, continuation: Continuation<*>): Any? {
        val frame = continuation as StateMachineContinuation2
        frame.label = frame.label and Int.MAX_VALUE
        return frame.result
    }

    /** Play services' null check, under the name FirebaseAuthCallback and TokenProvider call it by. */
    @JvmStatic
    fun <T> requireNonNull(value: T?): T = com.google.android.gms.common.internal.Preconditions.checkNotNull(value)
}
