package app.core

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

/* Summary: The content a new CacheOwner destination starts with: it shows nothing. */
object DefaultContent {
    val content: @Composable (NavBackStackEntry) -> Unit = {}
}
