package app.core

import android.os.StrictMode
import android.util.LongSparseArray
import com.google.common.util.concurrent.AbstractFuture
import java.util.concurrent.Semaphore

// The types MultiTask's kinds 3, 4, 5, 9, 17, 18, 20 and 26 read, written from their use.

/** Takes the payloads kind 3 hands on. */
fun interface EventSink {
    fun accept(payload: EventPayload)
}

/** A payload an EventSink takes; no file reads a member. */
class EventPayload

/** Given the sparse array kind 4 dispatches. */
fun interface ArrayOwner {
    fun onArray(array: LongSparseArray<*>)
}

object SparseArrayDispatcher {
    /** Hands the array to its owner. */
    @JvmStatic
    fun dispatch(owner: ArrayOwner, array: LongSparseArray<*>) = owner.onArray(array)
}

/** Told when kind 5's task has finished, normally or not. */
fun interface CompletionTracker {
    fun onComplete()
}

/** Runs tasks one at a time: kind 9 releases the lock once its task has run. */
class SerialRunner(@JvmField val lock: Semaphore)

/** A connectivity monitor's current state, which kind 17 tells its listeners. */
class ConnectivityBase(@JvmField var state: Any?)

/** Writes one preference (kind 18 clears a flag). */
fun interface PreferenceWriter {
    fun put(key: String, value: Any?)
}

/** The priority and StrictMode policy kind 20 applies to its thread before running its task (a null policy keeps the thread's). */
class ThreadSettings(@JvmField val priority: Int, @JvmField val threadPolicy: StrictMode.ThreadPolicy?)

/** A future kind 26 completes with its callable's result or failure. */
class SettableResult : AbstractFuture<Any?>() {
    public override fun set(value: Any?): Boolean = super.set(value)

    public override fun setException(throwable: Throwable): Boolean = super.setException(throwable)
}

/** A submitted callable's handle; kind 26 completes its result. */
class TaskHandle(@JvmField val result: SettableResult)
