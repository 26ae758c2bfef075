package app.core

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavOptions as NavigationOptions
import androidx.navigation.Navigator as BackStackNavigator
import androidx.navigation.Navigator.Name as NavigatorName
import androidx.compose.runtime.mutableStateOf

@NavigatorName("composable")
class CacheOwner : BackStackNavigator<NavTarget>() {
    val isTransitioning = mutableStateOf(false)

    override fun createDestination(): NavTarget = ComposableTarget(this, DefaultContent.content)

    override fun navigate(entries: List<NavBackStackEntry>, options: NavigationOptions?, navigatorExtras: BackStackNavigator.Extras?) {
        // Entries already transitioning and on the back stack are skipped; the current top entry
        // is marked transitioning as well, so both the outgoing and the incoming entry are tracked.
        entries.forEach { entry -> state.pushWithTransition(entry) }
        // The flag is cleared after a push and set after a pop.
        isTransitioning.value = false
    }

    override fun popBackStack(entry: NavBackStackEntry, saveState: Boolean) {
        state.pop(entry, saveState)
        isTransitioning.value = true
    }

    /**
     * Marks the entry transitioning, then moves it to STARTED. Throws IllegalStateException if the
     * controller no longer holds it.
     */
    fun prepareForTransition(entry: NavBackStackEntry) {
        state.prepareForTransition(entry)
    }

}
