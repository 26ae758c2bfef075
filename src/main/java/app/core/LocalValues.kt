package app.core

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.platform.LocalLayoutDirection

object LocalValues {
    /**
     * Readers outside any provider get localValueDefault.
     */
    val LocalValue: ProvidableCompositionLocal<Any> = compositionLocalOf(
        defaultFactory = ComposeNodeFactory.localValueDefault,
    )

    /** compose-ui's density, font family resolver and layout direction locals (ComposeLambda10's text field min size). */
    val density = LocalDensity
    val fontResolver = LocalFontFamilyResolver
    val layoutDirection = LocalLayoutDirection
}
