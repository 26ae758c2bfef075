package app.core

import android.view.View
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/** A view whose on-screen location ViewLocationWatcher samples each frame; update runs when it moved. */
abstract class ViewTracker(val view: View) {
    val location = IntArray(2)

    /** The layout direction of the layout it is anchored in (a popup's parent direction). */
    var parentLayoutDirection: LayoutDirectionValue? = null

    abstract fun update()
}

/** A frame policy in the coroutine context; ViewLocationWatcher refuses to run under one. */
class FramePolicy : AbstractCoroutineContextElement(Key) {
    companion object Key : CoroutineContext.Key<FramePolicy>
}
