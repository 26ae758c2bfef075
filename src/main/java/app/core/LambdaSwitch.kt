/*
 * Packs many small lambdas into one Function1. invoke casts its argument to the type its kind
 * expects and returns an Int offset, an animation or navigation object, an item key, a string or a
 * new view model, so an argument of the wrong type fails with ClassCastException. Kinds 1 and 2
 * supply the slide offsets used inside kind 3's transition. The other kinds stand alone, and the
 * builder-style kinds share one Unit result.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.core

import kotlinx.io.readByteArray
import kotlinx.io.Source as SessionState
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.ui.unit.IntOffset
import androidx.compose.runtime.CompositionLocalAccessorScope
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.CreationExtras as ViewModelExtras
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
// navigation-compose's internal view model (public in bytecode), kind 13's initializer.
import androidx.navigation.compose.BackStackEntryIdViewModel as SavedStateViewModel

/**
 * One function object whose behavior is picked by kind; unknown kinds negate an Int argument. Kind 0 is in
 * LambdaSwitchLibraryKinds.
 */
class LambdaSwitch(private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // Kinds 4, 6, 7, 16 and 27 return this Unit; kinds 4 and 6 do nothing but type-check their
        // argument by casting it.
        val result = Unit
        return when (kind) {
            // Integer division truncates toward zero: a full height of 100 gives 33, so the new
            // content starts a third of its height below its final place.
            1 -> { val x = p1 as Int; x / 3 }
            // Negation binds before division, so 100 gives -33 and the outgoing content slides up
            // by a third of its height.
            2 -> { val x = p1 as Int; -x / 3 }
            3 -> {
                p1 as AnimatedContentTransitionScope<*>
                // Enter pairs a fade whose first tween argument is 300 with a slide whose first
                // argument is 400; exit pairs a 200 fade with a 300 slide.
                val scale = AnimationSpecs.tween(300, 0, null, 6)
                val fadeIn = Transitions.fadeIn(scale, 2)
                val spec1 = AnimationSpecs.tween(400, 0, null, 6)
                val fieldsSwitch = LambdaSwitch(1)
                val combinedEnter = fadeIn.plus(slideInVertically(spec1 as FiniteAnimationSpec<IntOffset>, fieldsSwitch as (Int) -> Int))
                val spec2 = AnimationSpecs.tween(200, 0, null, 6)
                val shrink = Transitions.fadeOut(spec2, 2)
                val spec3 = AnimationSpecs.tween(300, 0, null, 6)
                val outFadeSwitch = LambdaSwitch(2)
                val combinedExit = shrink.plus(slideOutVertically(spec3 as FiniteAnimationSpec<IntOffset>, outFadeSwitch as (Int) -> Int))
                // Z-index 0, and SizeTransform(false) leaves content unclipped while the size
                // animates; return leaves invoke at once with this transform.
                return ContentTransform(combinedEnter, combinedExit, 0f, SizeTransform(false))
            }
            4 -> { val s = p1 as String; result }
            6 -> { val n = p1 as Long; result }
            // Kinds 7 and 27 set launchSingleTop, and kind 16 sets restoreState, on the builder
            // they are given.
            7 -> { val c = p1 as NavOptionsBuilder; c.launchSingleTop = true; result }
            9 -> { val y = p1 as EpgEntry; y.id }
            10 -> { val y = p1 as CategoryItem; y.id }
            11 -> { val y = p1 as ChannelInfo; y.id }
            12 -> {
                val range = p1 as OpenEndRange<*>
                val sb = StringBuilder()
                // Renders a half-open range, e.g. 1..<5 gives "[1, 5)".
                sb.append('[').append(range.start).append(", ").append(range.endExclusive).append(')')
                sb.toString()
            }
            15 -> {
                val ctx = p1 as Context
                // Peels exactly one wrapper layer; a Context that is not a ContextWrapper yields
                // null.
                if (ctx is ContextWrapper) ctx.getBaseContext() else null
            }
            16 -> { val c = p1 as NavOptionsBuilder; c.restoreState = true; result }
            // Kinds 17 and 18 behave the same: they climb to the parent graph only when this
            // destination is that graph's start destination; otherwise, or at the root, they give
            // null.
            17 -> { val t = p1 as NavDestination; val c2 = t.parent; if (c2 != null && c2.startDestinationId == t.id) c2 else null }
            18 -> { val t = p1 as NavDestination; val c2 = t.parent; if (c2 != null && c2.startDestinationId == t.id) c2 else null }
            19 -> { val t = p1 as NavDestination; t.id }
            21 -> { val t = p1 as NavDestination; t.parent }
            // For a graph this is its start destination node, or null if findNode misses it; any
            // other destination gives null.
            22 -> { val x = p1 as NavDestination; if (x is NavGraph) { x.findNode(x.startDestinationId) } else null }
            // Kinds 23 and 25 are plain fades in and out with a first tween argument of 700 and no
            // slide.
            23 -> { p1 as AnimatedContentTransitionScope<*>; val s = AnimationSpecs.tween(700, 0, null, 6); Transitions.fadeIn(s, 2) }
            24 -> {
                // Throws ClassCastException unless the target entry's destination is a
                // ComposeNavigator.Destination; once that cast passes, the result is always null.
                val lc = (p1 as AnimatedContentTransitionScope<*>).targetState as NavBackStackEntry
                val animators = lc.destination as ComposeNavigator.Destination
                for (a in animators.hierarchy) {
                    if (a is ComposeNavigator.Destination) continue
                    if (a is DialogNavigator.Destination) continue
                }
                null
            }
            25 -> { p1 as AnimatedContentTransitionScope<*>; val s = AnimationSpecs.tween(700, 0, null, 6); Transitions.fadeOut(s, 2) }
            26 -> { val lc = p1 as NavBackStackEntry; lc.id }
            27 -> { val vc = p1 as NavOptionsBuilder; vc.launchSingleTop = true; result }
            // Navigation's view-model initializer: NavControllerViewModel (internal; its constructor is public in bytecode).
            20 -> androidx.navigation.NavControllerViewModel()
            // Kinds 13 and 14 build a SavedStateHandle from the creation extras and pass it to the
            // new view model.
            13 -> { val y = p1 as ViewModelExtras; SavedStateViewModel(SavedStateSupport.createHandle(y)) }
            14 -> { val y = p1 as ViewModelExtras; HandleViewModel(SavedStateSupport.createHandle(y)) }
            28 -> {
                val scope = p1 as CompositionLocalAccessorScope
                val ctx = scope.getCurrentValue(LocalContext) as Context
                // A missing screen layout is passed on as null, but a missing adaptive layout
                // makes the whole result null.
                val layout = scope.getCurrentValue(LocalScreenLayout) as ScreenLayout?
                val adaptive = scope.getCurrentValue(LocalAdaptiveLayout) as AdaptiveLayout? ?: return null
                LayoutContext(ctx, layout, adaptive.primary, adaptive.secondary)
            }
            // readByteArray drains every remaining byte; ByteBuffer.wrap shares that array, with
            // position 0 and limit equal to its length.
            5 -> {
                // ktor-io's private LookAheadSuspendSession.request$lambda$0 wraps the source's remaining bytes.
                val t = java.nio.ByteBuffer.wrap((p1 as SessionState).readByteArray())
                return t
            }
            8 -> { val y = p1 as WrappedItem; y.item.key }
            // Kind 0 always throws here; any unlisted kind falls through to negation, e.g. kind 99
            // given 5 returns -5.
            0 -> throw IllegalArgumentException("LambdaSwitch kind $kind")
            else -> { val x = p1 as Int; -x }
        }
    }
}
