package app.core

import androidx.navigation.NavGraph as Destination
import androidx.navigation.NavGraphNavigator as GraphNavigatorBase
import androidx.navigation.Navigator.Name as NavigatorName
import androidx.navigation.NavigatorProvider as NavigatorRegistry

/**
 * Registered as "navigation"; createDestination returns a new NavigationGraph bound to this navigator.
 */
@NavigatorName("navigation")
class NavigationNavigator(
    provider: NavigatorRegistry
) : GraphNavigatorBase(provider) {
    override fun createDestination(): Destination = NavigationGraph(this)
}
