package app.core

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The scope a CollectorCoroutine is created with; its collector dispatches in it. */
typealias EventScope = CoroutineScope

/** The block a CollectorCoroutine runs: a suspending body over a collector, called with its continuation. */
typealias EventKey = Function2<Any?, Continuation<Any?>, Any?>
