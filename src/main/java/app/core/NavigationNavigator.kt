package app.core

/**
 * Registered as "navigation"; both factories return a new NavigationGraph bound to this navigator.
 */
@NavigatorName("navigation")
class NavigationNavigator(
    provider: NavigatorRegistry
) : GraphNavigatorBase(provider) {
    override fun createDestination(): Destination = NavigationGraph(this)
    override fun createNavDestination(): GraphDestination {
        return NavigationGraph(this)
    }
}
