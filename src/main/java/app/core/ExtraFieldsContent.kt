/*
 * Wraps a composable body as a plain three-argument function so it can be handed over as an
 * AnimatedVisibility content block, with invoke forwarding the scope, composer and flags to that
 * body. The field reads the user agent from the shared AuthUiState and writes every edit back
 * through the view model, so the text it shows comes from state rather than from the field itself.
 */
package app.core

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dramerix.iptvverse.R

/**
 * Shown by the Stalker form while its device dropdown is on Custom: a field for the User-Agent the portal client
 * sends.
 */
class ExtraFieldsContent(
    private val fieldSpacing: Float,
    private val focusManager: FocusManager,
    private val viewModel: AuthViewModel,
    private val compact: Boolean,
    private val colors: TextFieldColors,
    private val state: State<AuthUiState>
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    /**
     * Built once per instance and closes over the constructor values, which are all read-only, so
     * other values need a new instance.
     */
    private val body: @Composable AnimatedVisibilityScope.() -> Unit = {
        Column {
            // The gap above the field is the caller's fieldSpacing in dp, so a value of 12f gives
            // 12.dp.
            Spacer(Modifier.height(fieldSpacing.dp))
            // A null userAgent shows as an empty field, and compact switches the text style from
            // bodyMedium to bodySmall.
            OutlinedTextField(
                value = state.value.userAgent ?: "",
                onValueChange = { viewModel.setUserAgent(it) },
                modifier = Modifier.fillMaxWidth(),
                textStyle = if (compact) MaterialTheme.typography.bodySmall else MaterialTheme.typography.bodyMedium,
                label = { Text(stringResource(R.string.login_custom_user_agent)) },
                leadingIcon = { ComposableSingleton.USER_AGENT_ICON.invoke(currentComposer, 0) },
                keyboardOptions = TextFieldValueHolder.of(6, 0x77),
                keyboardActions = KeyboardActions(onNext = FormActionsHandler(focusManager, 5)),
                singleLine = true,
                shape = MaterialTheme.shapes.medium,
                colors = colors
            )
        }
    }

        /**
         * Sets the lowest bit of the caller's change flags before passing them on, with the scope
         * and composer unchanged.
         */
        override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        (body as ComposableLambda).invoke(scope, composer, changed or 1)
    }
}
