package app.core

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.Navigator

/* Summary: A "composable" destination of CacheOwner: it composes its content for its back-stack entry. */
class ComposableTarget(navigator: Navigator<out NavDestination>, val content: @Composable (NavBackStackEntry) -> Unit) : NavDestination(navigator)

/** CacheOwner's name for its destination type. */
typealias NavTarget = ComposableTarget
