package app.core

import java.util.concurrent.Semaphore
import kotlin.coroutines.Continuation

// The types DispatchRunnable's kinds 1, 19, 26, 27 and 28 read, written from their use. No built file creates
// a DispatchRunnable of these kinds.

/**
 * The work kind 1 runs after marking its time window's tick. SuspendContinuation9 is the continuation of its
 * suspending run: it hands itself back to run(continuation) when resumed.
 */
interface Job : Runnable {
    fun run(continuation: Continuation<Any?>): Any?
}

/** Listeners kind 19 tells of an event while holding lock. */
class ListenerRegistry {
    @JvmField val lock = Any()
    @JvmField val listeners = ArrayList<RegistryListener>()
}

fun interface RegistryListener {
    fun dispatch(event: Event, flag: Boolean)
}

/** An event a ListenerRegistry hands on; its listeners read no member here. */
class Event

/** The semaphore kind 26 releases after running its task. */
class PermitGuard(@JvmField val semaphore: Semaphore)

/** The gate a Holder's messages are queued on (kind 27). */
fun interface SyncGate {
    fun enqueue(message: Message, priority: Int)
}

/** A message a SyncGate queues; no file reads a member. */
class Message

/** What kind 28 releases once its task has run. */
fun interface Releasable {
    fun release()
}
