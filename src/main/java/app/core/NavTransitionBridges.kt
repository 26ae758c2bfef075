/*
 * Extension accessors read an animated transition's target and initial back stack entries, an
 * entry's destination, the navigator's pop flag, and a destination's enter, pop-enter, exit and
 * pop-exit transitions. zt0.z exposes a destination's chain of parent graphs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.compose.ComposeNavGraphNavigator
import androidx.navigation.compose.ComposeNavigator

// NavTransitionResolver's short names joined to navigation-compose's public (and internal) members.
typealias P9 = AnimatedContentTransitionScope<NavBackStackEntry>
typealias lC0 = NavBackStackEntry
typealias fA = ComposeNavigator.Destination
internal typealias dA = ComposeNavGraphNavigator.ComposeNavGraph
typealias gA = ComposeNavigator
typealias uU = EnterTransition
typealias fT = ExitTransition

/**
 * targetState is the entry being navigated to, and initialState is the one being left.
 */
fun P9.a(): NavBackStackEntry = targetState
fun P9.c(): NavBackStackEntry = initialState
val lC0.b: NavDestination get() = destination
val gA.c get() = isPop
val fA.r get() = enterTransition
val fA.t get() = popEnterTransition
val fA.q get() = exitTransition
val fA.s get() = popExitTransition

object zt0 {
    /**
     * hierarchy yields the destination itself first, then each enclosing graph up to the root.
     */
    fun z(destination: NavDestination): Sequence<NavDestination> = destination.hierarchy
}
