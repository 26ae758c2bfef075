package app.core

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

object LocalValues {
    /**
     * Readers outside any provider get localValueDefault.
     */
    val LocalValue: ProvidableCompositionLocal<Any> = compositionLocalOf(
        defaultFactory = ComposeNodeFactory.localValueDefault,
    )
}
