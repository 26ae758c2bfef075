package app.core

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

// The fixed content of a recent card's remove button (RecentItemCard): the close icon.
object RecentItemCardComposables {
    @JvmField val buttonContent: ComposableLambda = composableLambdaInstance(174483396, false, recentRemoveIcon)
}

private val recentRemoveIcon: @Composable () -> Unit = {
    Icon(Icons.Filled.Close, contentDescription = null)
}
