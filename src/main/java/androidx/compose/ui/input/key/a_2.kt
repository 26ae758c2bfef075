package androidx.compose.ui.input.key

import androidx.compose.ui.Modifier
import app.core.KeyEventWrapper

/** Key-event modifiers under the short name the callers use; the handlers get the event as KeyEventWrapper. */
object a_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun a(modifier: Modifier, onKeyEvent: Function1<*, *>): Modifier =
        modifier.onKeyEvent { (onKeyEvent as Function1<Any?, Any?>).invoke(KeyEventWrapper(it.nativeKeyEvent)) as Boolean }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun b(modifier: Modifier, onPreviewKeyEvent: Function1<*, *>): Modifier =
        modifier.onPreviewKeyEvent { (onPreviewKeyEvent as Function1<Any?, Any?>).invoke(KeyEventWrapper(it.nativeKeyEvent)) as Boolean }
}
