package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

// The dispatchers by role, as ComposeStateCollector names them: main is the main thread's.
object Dispatchers2 {
    @JvmStatic val main: CoroutineContext get() = Dispatchers.Main
}

// Runs a coroutine body (a suspend lambda over a scope) in this context and returns its result.
@Suppress("UNCHECKED_CAST")
suspend fun CoroutineContext.runOn(block: Function2<*, *, *>): Any? =
    withContext(this, block as suspend CoroutineScope.() -> Any?)
