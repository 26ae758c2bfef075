/*
 * Which role an instance plays depends on which interface method its caller invokes, not on kind,
 * which neither method reads: onSubchannelState casts target to PickFirstBalancer, the pointer
 * handler casts it to ComposeContentHolder, and each cast throws ClassCastException for the other
 * kind of target.
 */
package app.core

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.isSecondaryPressed
import io.grpc.ConnectivityStateInfo
import io.grpc.LoadBalancer

/**
 * Pointer handlers by kind; kind 6: a secondary-button press on a ComposeContentHolder shows its context menu.
 * Kind 2: a PickFirstBalancer's listener for the state of its subchannel [link].
 */
class IndexedCallback(private val target: Any?, private val kind: Int) : PointerInputEventHandler,
    LoadBalancer.SubchannelStateListener {
    private var link: LoadBalancer.Subchannel? = null

    /**
     * Only this constructor sets link; an instance built with the primary constructor hands null
     * to processSubchannelState as its subchannel.
     */
    constructor(kind: Int, balancer: PickFirstBalancer, link: LoadBalancer.Subchannel) : this(balancer, kind) {
        this.link = link
    }

    override fun onSubchannelState(newState: ConnectivityStateInfo) {
        (target as PickFirstBalancer).processSubchannelState(link, newState)
    }

    override suspend fun PointerInputScope.invoke() {
        val holder = target as ComposeContentHolder
        awaitEachGesture {
            val event = awaitPointerEvent()
            // Each gesture looks at its first pointer event only; consuming the change marks the
            // press as handled for other pointer handlers.
            if (event.type == PointerEventType.Press && event.buttons.isSecondaryPressed) {
                val change = event.changes.first()
                change.consume()
                holder.showContextMenu(change.position)
            }
        }
    }
}
