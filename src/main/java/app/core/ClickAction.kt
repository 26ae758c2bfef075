package app.core

import androidx.compose.runtime.MutableState

/**
 * A click handing a value on: kinds 0 and 1 (a recent search: select, remove) hand the text to their callback; kind 25
 * (a login form's text button, ComposeLambda4 kind 8) hands the form's state to its LoginActions.
 */
class ClickAction(private val kind: Int, private val callback: Any, private val arg: Any?) : Function0<Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        if (kind == 25) {
            (callback as LoginActions).onFormButton(arg as MutableState<*>)
        } else {
            (callback as Function1<Any?, Any?>).invoke(arg)
        }
    }
}
