/*
 * Declares an app-wide composition local whose default value comes from DefaultProviders(1).
 */
package app.core

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

val AppLocals: ProvidableCompositionLocal<Any?> = compositionLocalOf(defaultFactory = DefaultProviders(1))
