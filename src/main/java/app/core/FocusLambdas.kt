package app.core

import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusRequester

/** Focus properties of the plan tab: focus entering the tab goes on to its entry target. */
class FocusLambdas(private val entryFocus: FocusRequester, private val kind: Int) : (FocusProperties) -> Unit {
    override fun invoke(properties: FocusProperties) {
        properties.onEnter = { entryFocus.requestFocus() }
    }
}
