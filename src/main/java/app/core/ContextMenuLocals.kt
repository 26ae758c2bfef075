/*
 * Declares a composition local whose value, where none is provided, comes from
 * LocalDefaults.menuFactory.
 */
package app.core

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

object ContextMenuLocals {
    val LocalContextMenuDropdown: ProvidableCompositionLocal<Any?> = compositionLocalOf(defaultFactory = LocalDefaults.menuFactory)
}
