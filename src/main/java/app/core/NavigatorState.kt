package app.core

import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry

/** The navigation host's state that LazyItemContent2's host body compares the shown entry with. */
interface NavigatorState {
    val currentEntry: State<NavBackStackEntry?>
}
