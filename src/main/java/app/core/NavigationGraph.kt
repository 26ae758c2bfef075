package app.core

import androidx.navigation.NavGraph
import androidx.navigation.Navigator

/* Summary: The graph destination NavigationNavigator creates: a NavGraph bound to that navigator. */
class NavigationGraph(navigator: Navigator<out NavGraph>) : NavGraph(navigator)
