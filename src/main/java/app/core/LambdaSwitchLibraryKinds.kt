package app.core

import android.content.Context
import androidx.compose.runtime.CompositionLocalAccessorScope
import androidx.compose.ui.platform.LocalContext
import io.ktor.client.plugins.api.ClientPluginBuilder
import io.ktor.client.plugins.logging.LoggingKt
import io.ktor.utils.io.LookAheadSuspendSession

/**
 * LambdaSwitch's kinds 0, 5, 8, 14 and 28, moved aside verbatim: ktor's own merged lambdas (kind 0, the
 * logging plugin's private LoggingKt.a; kind 5, LookAheadSuspendSession.a), Foundation's lazy-list key lambda over
 * its internal interval content (kind 8), a view-model initializer over a SavedStateHandle for a view model no app file
 * holds (kind 14, the form of navigation-compose's internal BackStackEntryIdViewModel, which kind 13, back in
 * LambdaSwitch, builds), and a computed composition-local default whose library and types no file or artifact names (kind 28,
 * unidentified). They stay out of the build; no LambdaSwitch the app creates has one of these kinds.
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
            14 -> { val y = p1 as ViewModelExtras; HandleViewModel(SavedStateSupport.createHandle(y)) }
            28 -> {
                val scope = p1 as CompositionLocalAccessorScope
                val ctx = scope.getCurrentValue(LocalContext) as Context
                // Layout may be null, but a missing adaptive layout makes the result null.
                val layout = scope.getCurrentValue(LocalScreenLayout) as ScreenLayout?
                val adaptive = scope.getCurrentValue(LocalAdaptiveLayout) as AdaptiveLayout? ?: return null
                LayoutContext(ctx, layout, adaptive.primary, adaptive.secondary)
            }
            else -> null
        }
}
