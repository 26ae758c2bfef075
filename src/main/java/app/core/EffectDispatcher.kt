package app.core

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** Where LeasedRunner's blocking session opens run: the IO pool. */
object EffectDispatcher : CoroutineDispatcher() {
    /** The empty context a pager's first layout scope is made from. */
    @JvmField val DEFAULT: CoroutineContext = EmptyCoroutineContext

    override fun dispatch(context: CoroutineContext, block: Runnable) = Dispatchers.IO.dispatch(context, block)
}
