package app.core

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** material3's TopAppBar under the callers' name (c): title, modifier, navigation icon, actions, expanded height, insets, colours. */
@OptIn(ExperimentalMaterial3Api::class)
object kb {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    @Composable
    fun c(
        title: Any,
        modifier: Modifier? = Modifier,
        navigationIcon: Any? = null,
        actions: Any? = null,
        expandedHeight: Float = TopAppBarDefaults.TopAppBarExpandedHeight.value,
        windowInsets: WindowInsets? = TopAppBarDefaults.windowInsets,
        colors: TopAppBarColors? = TopAppBarDefaults.topAppBarColors()
    ) {
        // The slots come as the Java callers' composable lambdas (Function2, and Function3 for the actions row).
        TopAppBar(
            title as @Composable () -> Unit, modifier ?: Modifier, navigationIcon as (@Composable () -> Unit)? ?: {},
            // A remembered ComposableLambda (ContentLambda2 kind 1's actions) is not a Function3 here: it is invoked with the row.
            (actions as? ComposableLambda)?.let { row -> { row.invoke(this, currentComposer, 1) } }
                ?: actions as (@Composable RowScope.() -> Unit)? ?: {}, expandedHeight.dp,
            windowInsets ?: TopAppBarDefaults.windowInsets, colors ?: TopAppBarDefaults.topAppBarColors()
        )
    }
}
