/*
 * Implements a navigator registered under the "dialog" name: navigating pushes each entry onto the
 * navigator state in list order, and popping uses the state's transition-aware pop, then marks
 * later in-progress transitions complete.
 */
package app.core

import androidx.navigation.NavOptions as UC0
import app.core.iM
import androidx.navigation.NavBackStackEntry as lC0
import androidx.navigation.Navigator.Name as oD0
import androidx.navigation.Navigator as pD0

/**
 * Navigator for "dialog" destinations.
 */

@oD0("dialog")
public class DialogNavigator : pD0<iM>() {
    override fun createDestination(): iM {
        return iM(this) {}
    }

    override fun navigate(
        entries: List<lC0>,
        navOptions: UC0?,
        navigatorExtras: pD0.Extras?
    ) {
        for (entry in entries) {
            state.push(entry)
        }
    }

    override fun popBackStack(popUpTo: lC0, savedState: Boolean) {
        state.popWithTransition(popUpTo, savedState)
        // Every entry after the popped one is handed to the navigator state as well
        val poppedEntryIndex = state.transitionsInProgress.value.indexOf(popUpTo)
        state.transitionsInProgress.value.forEachIndexed { index, entry ->
            if (index > poppedEntryIndex) {
                state.markTransitionComplete(entry)
            }
        }
    }
}
