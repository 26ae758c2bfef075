package app.core

import android.content.Context
import androidx.compose.runtime.CompositionLocalAccessorScope
import androidx.compose.ui.platform.LocalContext
import io.ktor.client.plugins.api.ClientPluginBuilder
import io.ktor.client.plugins.logging.LoggingKt
import io.ktor.utils.io.LookAheadSuspendSession

/**
 * LambdaSwitch's kinds 0, 5 and 8, moved aside verbatim: ktor's own merged lambdas (kind 0, the
 * logging plugin's private LoggingKt.a; kind 5, LookAheadSuspendSession.a) and Foundation's lazy-list key lambda over
 * its internal interval content (kind 8). They stay out of the build; no LambdaSwitch the app creates has one of
 * these kinds. Kind 5 runs in LambdaSwitch through the public calls its lambda makes.
 */
internal fun LambdaSwitch.invokeLibraryKind(kind: Int, p1: Any?): Any? {
        val result = Unit
        return when (kind) {
            0 -> LoggingKt.a(p1 as ClientPluginBuilder<*>)
            5 -> {
                val t = LookAheadSuspendSession.a(p1 as SessionState)
                return t
            }
            8 -> { val y = p1 as WrappedItem; y.item.key }
            else -> null
        }
}
