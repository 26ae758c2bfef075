package app.core

import android.view.View
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.GlobalPositionAwareModifierNode
import androidx.compose.ui.node.ObserverModifierNode
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.node.observeReads
import androidx.compose.ui.node.requireDensity
import androidx.compose.ui.node.requireView
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel as ChannelSender

// The node roles PositionTracker (a magnifier's node) takes, under the names it uses. Each one
// hands the library's node callback on to the member PositionTracker writes.

/** A node whose observed reads are re-run when they change. */
interface ObserverNode : ObserverModifierNode

/** A node that draws: the library's content scope is handed on as a DrawScope. */
interface CallbackType : DrawModifierNode {
    fun draw(drawScope: DrawScope)

    override fun ContentDrawScope.draw() = draw(DrawScope(this))
}

/** The content scope a CallbackType draws in. */
class DrawScope(private val scope: ContentDrawScope) {
    fun drawContent() = scope.drawContent()
}

/** A node that sets semantics properties through a StateScope. */
interface SemanticsNode : SemanticsModifierNode {
    fun applySemantics(stateScope: StateScope)

    override fun SemanticsPropertyReceiver.applySemantics() = applySemantics(StateScope.of(this))
}

/** The receiver semantics properties are set on. */
interface StateScope : SemanticsPropertyReceiver {
    companion object {
        @JvmStatic fun of(receiver: SemanticsPropertyReceiver): StateScope = receiver as? StateScope ?: object : StateScope {
            override fun <T> set(key: SemanticsPropertyKey<T>, value: T) = receiver.set(key, value)
        }
    }
}

/** A node told where it was placed after each layout. */
interface PositionAwareNode : GlobalPositionAwareModifierNode {
    fun onPositioned(layoutInfo: LayoutInfo)

    override fun onGloballyPositioned(coordinates: LayoutCoordinates) = onPositioned(LayoutInfo(coordinates))
}

/** Where a node was placed. */
class LayoutInfo(@JvmField val coordinates: LayoutCoordinates)

/** A platform magnifier as its node drives it: dispose redraws its content, update moves it. */
interface DisposableHandle {
    fun dispose()

    fun update(sourceCenter: Long, magnifierCenter: Long)
}

/** A magnifier that can also be dismissed and reports its size (a packed IntSize). */
interface Disposable : DisposableHandle {
    fun dismiss()

    fun size(): Long
}

/** Creates a magnifier over the given view. */
fun interface HandleFactory {
    fun create(view: View, density: Density): DisposableHandle
}

/** The magnified position (a Duration holding a packed Offset) for a density. */
fun interface EpgRepository {
    fun invoke(density: Density): Any?
}

/** Told the magnifier's size (a SizeValue holding a packed DpSize). */
fun interface SizeCallback {
    fun invoke(size: SizeValue)
}

/** A packed size handed to a callback. */
class SizeValue(@JvmField val value: Long) {
    val packedValue: Long get() = value
}

object ChannelFactory {
    /** Channel(capacity): bit 1 of defaults takes the default (rendezvous) capacity. */
    @JvmStatic fun create(capacity: Int, defaults: Int, marker: Any?): Channel<Any?> =
        Channel(if (defaults and 1 != 0) Channel.RENDEZVOUS else capacity)

    /** trySend: never suspends; a full channel drops the element. */
    @JvmStatic fun trySend(channel: ChannelSender<Any?>, element: Any?) {
        channel.trySend(element)
    }
}

object StartMode {
    @JvmField val UNDISPATCHED: CoroutineStart = CoroutineStart.UNDISPATCHED
}

object ViewLookup {
    @JvmStatic fun requireView(node: DelegatableNode): View = node.requireView()

    /** The node's density as the app's Density reads it. */
    @JvmStatic fun requireDensity(node: DelegatableNode): Density {
        val density = node.requireDensity()
        return object : Density {
            override fun getDensity() = density.density

            override fun getFontScale() = density.fontScale
        }
    }
}

object ReadObserver {
    /** Runs block now, and again each time a state it read changes (through onObservedReadsChanged). */
    @JvmStatic fun <T> observe(node: T, block: () -> Any?) where T : Modifier.Node, T : ObserverModifierNode {
        node.observeReads { block() }
    }
}

/** PositionTracker's callbacks: 0 re-reads its offset, 1 gives its offset, 2 its anchor's position in the root. */
class TrackerCallback(private val host: PositionTracker, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> host.updateOffset()
        1 -> Offset(host.currentOffset)
        else -> {
            val info = host.inputState.value as LayoutInfo?
            Duration(if (info != null && info.coordinates.isAttached) info.coordinates.positionInRoot().packedValue else Offset.Unspecified.packedValue)
        }
    }
}
