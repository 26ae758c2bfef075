/*
 * Composition local whose value comes from TimestampSupplier.INSTANCE when no provider sets one.
 */
package app.core

import androidx.compose.runtime.compositionLocalOf

object AppLocals2 {
    val LocalState = compositionLocalOf(defaultFactory = TimestampSupplier.INSTANCE)
}
