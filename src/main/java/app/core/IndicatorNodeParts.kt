package app.core

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.snap
import androidx.compose.animation.core.tween
import androidx.compose.ui.layout.Placeable
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// The switch thumb node's (AnimatedIndicatorNode's) jobs: counting its presses while attached, animating its size and
// offset, and placing it.

/** A pressed thumb snaps to its size and offset; otherwise it animates over 100 ms (material3's switch). */
private fun thumbSpec(node: AnimatedIndicatorNode): AnimationSpec<Float> = if (node.expanded) snap() else tween(100)

/** The thumb node's attach job: counts the presses of its interaction source while attached. */
class AttachCoroutine(private val node: AnimatedIndicatorNode, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = FlowCollectorLauncher(node).run()
}

/** Animates the thumb's size to target. */
class SizeAnimationCoroutine(
    private val node: AnimatedIndicatorNode,
    private val target: Float,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        node.sizeAnimatable?.animateTo(target, thumbSpec(node))
    }
}

/** Animates the thumb's horizontal offset to target. */
class OffsetAnimationCoroutine(
    private val node: AnimatedIndicatorNode,
    private val target: Float,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        node.offsetAnimatable?.animateTo(target, thumbSpec(node))
    }
}

/** Places the thumb at its animated offset (offset while no offset animation exists), truncated to whole pixels. */
class PlaceThumbBlock(
    private val placeable: MeasuredChild,
    private val node: AnimatedIndicatorNode,
    private val offset: Float,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        placeable.place(scope, (node.offsetAnimatable?.currentValue ?: offset).toInt(), 0)
    }
}
