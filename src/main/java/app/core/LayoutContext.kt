package app.core

import android.content.Context
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalAccessorScope
import androidx.compose.runtime.staticCompositionLocalOf

/** The current value of a composition local, as a computed default (LambdaSwitch kind 28) reads it. */
fun <T> CompositionLocalAccessorScope.getCurrentValue(local: CompositionLocal<T>): T = with(this) { local.currentValue }

/** The screen layout provided to a composition; null where none is. */
class ScreenLayout

val LocalScreenLayout = staticCompositionLocalOf<ScreenLayout?> { null }

/** The two panes of an adaptive layout. */
class AdaptiveLayout(val primary: Any?, val secondary: Any?)

/** The adaptive layout provided to a composition; with none, LambdaSwitch kind 28's computed default is null. */
val LocalAdaptiveLayout = staticCompositionLocalOf<AdaptiveLayout?> { null }

/** The layout a composition draws in: its context, screen layout and the adaptive layout's two panes (kind 28). */
class LayoutContext(val context: Context, val screenLayout: ScreenLayout?, val primary: Any?, val secondary: Any?)
