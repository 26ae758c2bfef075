/*
 * A Compose pointer-input node that creates its SuspendingPointerInputModifierNode delegate on the
 * first pointer event while enabled, then forwards events and cancellations to it. It also tracks
 * one open drag interaction in cachedState. storeCacheEntry emits a Start, clearCacheEntry ends it
 * with a Stop, and resumeFromCache or releaseCache end it with a Cancel. Subclasses hear about
 * these changes through onCacheStored and onCacheCleared. reconfigure swaps in new settings and
 * restarts the delegate's handler when needed.
 */
package app.core

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.node.PointerInputModifierNode
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNode
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.unit.IntSize
import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.Channel

abstract class BaseSession(
    var config: Function1<Any?, Any?>,
    var enabled: Boolean,
    var channel: MutableInteractionSource?,
    var scope: Orientation?,
) : DelegatingNode(), PointerInputModifierNode {
    var sessionState: Channel<Any?>? = null
    /**
     * The Start currently open on channel, or null. Each path that ends it emits Stop or Cancel
     * for this same object and then nulls it, so the source sees paired events.
     */
    var cachedState: DragInteraction.Start? = null
    var active: Boolean = false
    /**
     * Null until the first pointer event arrives while enabled, and set back to null when the node
     * is disabled.
     */
    var job: SuspendingPointerInputModifierNode? = null
    var lastUpdate: Long = 0L

    // String keys this session was given (StringCheckJob asks for one); none is recorded yet, so it answers false.
    val entries: MutableSet<String> = HashSet()

    fun hasEntry(key: String): Boolean = key in entries

    abstract fun onCacheStored(timestampMillis: Long)

    abstract fun onCacheCleared(millis: Long)

    abstract fun isReady(): Boolean

    override
    fun onCancelPointerInput() {
        // Does nothing if no delegate has been created yet.
        job?.onCancelPointerInput()
    }

    override
    fun onDetach() {
        active = false
        // releaseCache does not suspend, so the open interaction can be cancelled from this
        // non-suspending callback.
        releaseCache()
        lastUpdate = 0L
    }

    /**
     * Uses tryEmit so it can run from plain callbacks. cachedState is cleared even when channel is
     * null.
     */
    fun releaseCache() {
        val cache = cachedState
        if (cache != null) {
            val handle = this.channel
            if (handle != null) {
                handle.tryEmit(DragInteraction.Cancel(cache))
            }
            cachedState = null
        }
    }

    abstract fun handleEvent(
        key: StateCollectContinuation,
        value: Continuation<Any?>,
    ): Any?

    fun reconfigure(
        config: Function1<Any?, Any?>,
        enabled: Boolean,
        channel: MutableInteractionSource?,
        scope: Orientation?,
        restart: Boolean,
    ) {
        this.config = config
        // Starts as the caller's request. A change to enabled or scope forces it to true.
        var restart = restart
        if (this.enabled != enabled) {
            this.enabled = enabled
            // Disabling releases the cache and detaches and drops the job, so a later onPointerEvent
            // builds a fresh one.
            if (!enabled) {
                releaseCache()
                job?.let { undelegate(it) }
                job = null
            }
            restart = true
        }
        // Cancels on the old source before swapping, so the Cancel reaches the same source that
        // saw the Start.
        if (this.channel != channel) {
            releaseCache()
            this.channel = channel
        }
        // Compared by identity, so a different but equal Orientation object still triggers a
        // restart.
        if (this.scope !== scope) {
            this.scope = scope
            restart = true
        }
        // A restart resets the delegate's handler so the new config and scope apply. It is a no-op
        // when job is null.
        if (restart) {
            job?.resetPointerInputHandler()
        }
    }

    override
    fun onPointerEvent(
        pointerEvent: PointerEvent,
        pass: PointerEventPass,
        bounds: IntSize,
    ) {
        var existing = job
        // While disabled, job is null and none is built, so incoming events are dropped.
        if (enabled && existing == null) {
            val monitorScope = SessionCallback(this, 2)
            existing = SuspendingPointerInputModifierNode(monitorScope)
            // Registered with delegate() so the child shares this node's attach and detach
            // lifecycle.
            delegate(existing)
            job = existing
        }
        existing?.onPointerEvent(pointerEvent, pass, bounds)
    }

    companion object {

        @JvmStatic
        suspend fun resumeFromCache(session: BaseSession) {
            val entry = session.cachedState
            if (entry != null) {
                session.channel?.emit(DragInteraction.Cancel(entry))
                session.cachedState = null
            }
            // Reports a clear with 0L even when no interaction was open.
            session.onCacheCleared(0L)
        }

        @JvmStatic
        suspend fun storeCacheEntry(
            session: BaseSession,
            value: ElapsedTimeEvent,
        ) {
            val existing = session.cachedState
            // Cancels any earlier unfinished Start first, so at most one Start is ever open.
            if (existing != null) {
                session.channel?.emit(DragInteraction.Cancel(existing))
            }
            val newEntry = DragInteraction.Start()
            session.channel?.emit(newEntry)
            // Stored even when channel is null, so a later clear still finds it.
            session.cachedState = newEntry
            session.onCacheStored(value.timestampMillis)
        }

        suspend fun clearCacheEntry(
            session: BaseSession,
            request: CacheClearRequest,
        ) {
            val entry = session.cachedState
            if (entry != null) {
                // Ends the interaction normally with Stop, unlike the Cancel used on the other
                // paths.
                session.channel?.emit(DragInteraction.Stop(entry))
                session.cachedState = null
            }
            session.onCacheCleared(request.millis)
        }
    }
}
