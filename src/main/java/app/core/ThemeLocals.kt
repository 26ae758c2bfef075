/*
 * Composition local for an optional InitialStateProvider. Reads give null unless one is provided.
 */
package app.core

import androidx.compose.runtime.compositionLocalOf

internal object ThemeLocals {
    val ThemeLocal = compositionLocalOf<InitialStateProvider?> { null }
}
