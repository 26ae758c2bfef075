@file:JvmName("ScreenScaffold")

package app.core

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Material 3 Scaffold for Java callers (SettingsContent): the slots as composable lambdas, colours packed. The one
 * caller leaves the snackbar host, the floating button and its position to Scaffold's defaults. The content is called
 * as the ComposableLambda it is: that is every FunctionN at once, and Kotlin's cast to a function type checks the first. A file-level function,
 * so that its ten parameters take one changed-flags word, as the caller passes.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
@Composable
fun show(
    modifier: Modifier? = Modifier,
    topBar: Any? = null,
    bottomBar: Any? = null,
    snackbarHost: Any? = null,
    floatingActionButton: Any? = null,
    floatingActionButtonPosition: Int = 0,
    containerColor: Long = MaterialTheme.colorScheme.background.value.toLong(),
    contentColor: Long = contentColorFor(Color(containerColor.toULong())).value.toLong(),
    contentWindowInsets: WindowInsets? = ScaffoldDefaults.contentWindowInsets,
    content: Any,
) = Scaffold(
    modifier ?: Modifier,
    topBar = (topBar as? @Composable () -> Unit) ?: {},
    bottomBar = (bottomBar as? @Composable () -> Unit) ?: {},
    snackbarHost = (snackbarHost as? @Composable () -> Unit) ?: {},
    floatingActionButton = (floatingActionButton as? @Composable () -> Unit) ?: {},
    containerColor = Color(containerColor.toULong()),
    contentColor = Color(contentColor.toULong()),
    contentWindowInsets = contentWindowInsets ?: ScaffoldDefaults.contentWindowInsets,
    content = { padding -> (content as ComposableLambda).invoke(padding, currentComposer, 0) },
)
