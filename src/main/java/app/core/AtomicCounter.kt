package app.core

import java.util.concurrent.atomic.AtomicInteger

/** A count shared between threads, starting at [initial] (RetryPolicy's acquisition count). */
class AtomicCounter(initial: Int) {
    val value = AtomicInteger(initial)
}
