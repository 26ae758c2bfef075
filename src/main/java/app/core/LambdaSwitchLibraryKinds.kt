package app.core

import android.content.Context
import androidx.compose.runtime.CompositionLocalAccessorScope
import androidx.compose.ui.platform.LocalContext
import io.ktor.client.plugins.api.ClientPluginBuilder
import io.ktor.client.plugins.logging.LoggingKt

/**
 * LambdaSwitch's kind 0, kept here verbatim: ktor's logging plugin body (the private LoggingKt.a). It stays out of
 * the build; no LambdaSwitch the app creates has this kind.
 */
internal fun LambdaSwitch.invokeLibraryKind(kind: Int, p1: Any?): Any? {
        val result = Unit
        return when (kind) {
            0 -> LoggingKt.a(p1 as ClientPluginBuilder<*>)
            else -> null
        }
}
