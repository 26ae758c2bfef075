package app.core

import android.content.Context
import android.content.ContextWrapper
import androidx.compose.runtime.CompositionLocalAccessorScope
import androidx.compose.ui.platform.LocalContext
import io.ktor.client.plugins.api.ClientPluginBuilder
import io.ktor.client.plugins.logging.LoggingKt
import io.ktor.utils.io.LookAheadSuspendSession

/**
 * One function object whose behavior is picked by kind; unknown kinds negate an Int argument.
 */
class LambdaSwitch(private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val result = Unit
        return when (kind) {
            0 -> LoggingKt.a(p1 as ClientPluginBuilder<*>)
            // Integer division truncates toward zero, so 10 gives 3 and -10 gives -3.
            1 -> { val x = p1 as Int; x / 3 }
            // Negation applies before division: 10 gives -10 / 3 = -3.
            2 -> { val x = p1 as Int; -x / 3 }
            // Enter fades in over 300 ms with a 400 ms slide; exit fades out over 200 ms with a
            // 300 ms slide.
            3 -> {
                p1 as TransitionScope
                val scale = AnimationSpecs.tween(300, 0, null, 6)
                val fadeIn = Transitions.fadeIn(scale, 2)
                val spec1 = AnimationSpecs.tween(400, 0, null, 6)
                // The enter slide offset is computed by kind 1, a third of the given value.
                val fieldsSwitch = LambdaSwitch(1)
                val spatialSpec = TransitionParts(null, SlideParams(spec1, SlideOffset(3, fieldsSwitch)), null, null, null, 61)
                val combinedEnter = fadeIn.plus(EnterAnim(spatialSpec))
                val spec2 = AnimationSpecs.tween(200, 0, null, 6)
                val shrink = Transitions.fadeOut(spec2, 2)
                val spec3 = AnimationSpecs.tween(300, 0, null, 6)
                // The exit slide offset uses kind 2, the negated third.
                val outFadeSwitch = LambdaSwitch(2)
                val spatialSpec2 = TransitionParts(null, SlideParams(spec3, SlideOffset(5, outFadeSwitch)), null, null, null, 61)
                val combinedExit = shrink.plus(ExitAnim(spatialSpec2))
                val step = androidx.compose.animation.a_2.c(combinedEnter, combinedExit)
                step.sizeTransform = SizeTransformSpec(false)
                return step
            }
            // The argument is ignored and Unit is returned.
            4 -> { val s = p1 as String; result }
            5 -> {
                val t = LookAheadSuspendSession.a(p1 as SessionState)
                return t
            }
            6 -> { val n = p1 as Long; result }
            // Only sets the flag; the result is Unit.
            7 -> { val c = p1 as NavOptionsConfig; c.launchSingleTop = true; result }
            8 -> { val y = p1 as WrappedItem; y.item.key }
            9 -> { val y = p1 as RowItem; y.key }
            10 -> { val y = p1 as TileItem; y.key }
            11 -> { val y = p1 as CardItem; y.key }
            12 -> {
                val range = p1 as HalfOpenRange
                val sb = StringBuilder()
                // Formats as a half-open interval: start 2 and end 5 give "[2, 5)".
                sb.append('[').append(range.start).append(", ").append(range.end).append(')')
                sb.toString()
            }
            13 -> { val y = p1 as ViewModelExtras; SavedStateViewModel(SavedStateSupport.createHandle(y)) }
            14 -> { val y = p1 as ViewModelExtras; HandleViewModel(SavedStateSupport.createHandle(y)) }
            15 -> {
                val ctx = p1 as Context
                // Unwraps one level only; a plain Context yields null.
                if (ctx is ContextWrapper) ctx.getBaseContext() else null
            }
            16 -> { val c = p1 as NavOptionsConfig; c.restoreState = true; result }
            // The parent is returned only when this node is its start destination, otherwise null.
            17 -> { val t = p1 as NavNode; val c2 = t.parent; if (c2 != null && c2.nodes.startId == t.info.id) c2 else null }
            18 -> { val t = p1 as NavNode; val c2 = t.parent; if (c2 != null && c2.nodes.startId == t.info.id) c2 else null }
            19 -> { val t = p1 as NavNode; t.info.id }
            20 -> { p1 as ViewModelExtras; NavStateViewModel() }
            21 -> { val t = p1 as NavNode; t.parent }
            // Non-graph nodes yield null; a graph yields its start node.
            22 -> { val x = p1 as NavNode; if (x is NavGraphNode) { val ivt = x.nodes; ivt.findNode(ivt.startId) } else null }
            23 -> { p1 as TransitionScope; val s = AnimationSpecs.tween(700, 0, null, 6); Transitions.fadeIn(s, 2) }
            24 -> {
                // Throws ClassCastException if the target or its destination has another type.
                val lc = (p1 as TransitionScope).target() as BackStackEntry
                val animators = lc.destination as ComposeDestination
                for (a in NavHierarchy.walk(animators)) {
                    if (a is ComposeDestination) continue
                    if (a is DialogDestination) continue
                }
                null
            }
            25 -> { p1 as TransitionScope; val s = AnimationSpecs.tween(700, 0, null, 6); Transitions.fadeOut(s, 2) }
            26 -> { val lc = p1 as BackStackEntry; lc.id }
            27 -> { val vc = p1 as NavOptionsConfig; vc.launchSingleTop = true; result }
            28 -> {
                val scope = p1 as CompositionLocalAccessorScope
                val ctx = scope.getCurrentValue(LocalContext) as Context
                // Layout may be null, but a missing adaptive layout makes the result null.
                val layout = scope.getCurrentValue(LocalScreenLayout) as ScreenLayout?
                val adaptive = scope.getCurrentValue(LocalAdaptiveLayout) as AdaptiveLayout? ?: return null
                LayoutContext(ctx, layout, adaptive.primary, adaptive.secondary)
            }
            else -> { val x = p1 as Int; -x }
        }
    }
}
