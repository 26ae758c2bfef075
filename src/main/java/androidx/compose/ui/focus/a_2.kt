/*
 * Focus modifiers for Java callers, who pass their handlers as untyped Function1 values that are
 * cast before use.
 */
package androidx.compose.ui.focus

import androidx.compose.ui.Modifier

/** Focus modifiers under the short name the callers use. */
object a_2 {
    @JvmStatic
    fun b(modifier: Modifier, focusRequester: FocusRequester): Modifier = modifier.focusRequester(focusRequester)

    /**
     * The cast is unchecked, so a handler expecting another argument type fails only when focus
     * changes.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun c(modifier: Modifier, onFocusChanged: Function1<*, *>): Modifier =
        modifier.onFocusChanged { (onFocusChanged as Function1<FocusState, Any?>).invoke(it) }

    /**
     * The properties block receives FocusProperties as its one argument, and its result is
     * ignored.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun a(modifier: Modifier, scope: Function1<*, *>): Modifier =
        modifier.focusProperties { (scope as Function1<FocusProperties, Any?>).invoke(this) }
}
