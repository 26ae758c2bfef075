package app.core

import androidx.compose.runtime.Composable
import androidx.navigation.FloatingWindow
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.Navigator

/* Summary: A "dialog" destination of DialogNavigator: a floating window that composes its content for its back-stack entry. */
class iM(navigator: Navigator<out NavDestination>, val content: @Composable (NavBackStackEntry) -> Unit) : NavDestination(navigator), FloatingWindow
