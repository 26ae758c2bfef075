package app.core

import androidx.compose.runtime.MutableState

/**
 * What a login form's text button does (ComposeLambda4 kind 8, labelled StaticContents.formButtonLabel): it is handed
 * the form's state. No first-commit file creates kind 8 or says more of it.
 */
fun interface LoginActions {
    fun onFormButton(state: MutableState<*>)
}
