/*
 * A modifier node that makes itself the input session's single active node when it attaches and
 * passes itself to the session's dispose when it detaches. It also keeps the latest layout
 * coordinates in observable state.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.core

import androidx.compose.foundation.text.LegacyTextFieldState as LayoutResultHolder
import androidx.compose.foundation.text.selection.TextFieldSelectionManager as SharedState
import androidx.compose.ui.Modifier
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.layout.LayoutCoordinates as LayoutResult
import androidx.compose.ui.platform.PlatformTextInputModifierNode as ComposeHost

class TextFieldInputNode(
    var inputSession: InputSession,
    var legacyTextFieldState: LayoutResultHolder,
    var sharedState: SharedState,
) : Modifier.Node(),
    ComposeHost,
    Loader,
    LayoutObserver {
    /**
     * Null until the first layout update arrives; as Compose state, readers that observe it see
     * each new value.
     */
    val layoutResult: MutableState<LayoutResult?> = mutableStateOf(null)

    override fun onAttach() {
        // A node that attaches while another is still registered fails, because a session holds
        // only one active node.
        if (inputSession.activeNode != null) {
            StateChecks.fail("Expected textInputModifierNode to be null")
        }

        inputSession.activeNode = this
    }

    override fun onDetach() {
        inputSession.dispose(this)
    }

    override fun updateLayoutResult(result: LayoutResult) {
        layoutResult.value = result
    }
}
