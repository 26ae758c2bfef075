/*
 * Draws a dialog's confirm button as a plain Composer-and-flags function; a click first hides the
 * dialog through the shared showDialog state, then asks the view model to add the portal.
 */
package app.core

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer

// The Stalker form's "Change portal?" dialog's Proceed (kind 8): closes the dialog and adds the portal.
class DialogConfirmButton(
    private val kind: Int,
    private val viewModel: AuthViewModel,
    private val showDialog: MutableState<Boolean>
) : Function2<Composer, Int, Unit> {
    private val body: @Composable () -> Unit = {
        TextButton(onClick = {
            showDialog.value = false
            viewModel.addStalkerPortal()
        }) { LoginProceedButtonContent.INSTANCE.invoke(this, currentComposer, 0) }
    }

    /**
     * Casts the composable body to a two-argument function and calls it with the lowest changed
     * bit set.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed or 1)
    }
}
