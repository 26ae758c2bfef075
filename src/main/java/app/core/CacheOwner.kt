package app.core

import androidx.navigation.NavBackStackEntry
import androidx.compose.runtime.mutableStateOf

@NavigatorName("composable")
class CacheOwner : BackStackNavigator() {
    val isTransitioning = mutableStateOf(false)

    override fun createDestination(): NavTarget = ComposableTarget(this, DefaultContent.content)

    override fun navigate(entries: List<NavBackStackEntry>, options: NavigationOptions) {
        entries.forEach { entry ->
            state().apply {
                // Entries already transitioning and on the back stack are skipped
                if (transitioning.value.any { it === entry } && backStack.value.any { it === entry }) return@forEach
                // The current top entry is also marked transitioning, so both the outgoing and the
                // incoming entry are tracked.
                backStack.value.lastOrNull()?.let {
                    transitioning.value = transitioning.value + it
                }
                transitioning.value = transitioning.value + entry
                push(entry)
            }
        }
        // The flag is cleared after a push and set after a pop.
        isTransitioning.value = false
    }

    override fun popBackStack(entry: NavBackStackEntry, saveState: Boolean) {
        state().pop(entry, saveState)
        isTransitioning.value = true
    }

    /**
     * Marks the entry transitioning, then moves it to STARTED. Throws IllegalStateException if the
     * controller no longer holds it.
     */
    fun prepareForTransition(entry: NavBackStackEntry) {
        state().apply {
            transitioning.value = transitioning.value + entry
            val controller = owner.controller
            check(controller.entries.contains(entry)) { "Cannot transition entry that is not in the back stack" }
            entry.moveToState(LifecycleState.STARTED)
        }
    }

}
