package app.core

import android.content.Context
import androidx.compose.runtime.CompositionLocalAccessorScope
import androidx.compose.ui.platform.LocalContext
import io.ktor.client.plugins.api.ClientPluginBuilder
import io.ktor.client.plugins.logging.LoggingKt

/**
 * LambdaSwitch's kinds 0 and 8, moved aside verbatim: ktor's logging plugin body (kind 0, the private
 * LoggingKt.a) and a key lambda over a WrappedItem (kind 8). They stay out of the build; no LambdaSwitch the app
 * creates has one of these kinds.
 */
internal fun LambdaSwitch.invokeLibraryKind(kind: Int, p1: Any?): Any? {
        val result = Unit
        return when (kind) {
            0 -> LoggingKt.a(p1 as ClientPluginBuilder<*>)
            8 -> { val y = p1 as WrappedItem; y.item.key }
            else -> null
        }
}
