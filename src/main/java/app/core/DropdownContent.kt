package app.core

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.dramerix.iptvverse.R

/**
 * The Stalker form's device dropdown (its ExposedDropdownMenuBox content): the chosen preset's name with the dropdown's
 * trailing icon (SwitchComposable kind 4), and the menu of LoginScreenKt.userAgentPresets, each entry's text drawn by
 * SwitchLambda kind 5; picking one is UiAction kind 3 (it becomes the choice, the menu closes, the portal's User-Agent
 * is set). The menu is the one ComposableContentLambda kind 3 draws, which waits out of the build.
 */
@OptIn(ExperimentalMaterial3Api::class)
class DropdownContent(
    private val compact: Boolean,
    private val colors: TextFieldColors,
    private val choice: MutableState<PortalOption>,
    private val expanded: MutableState<Boolean>,
    private val viewModel: AuthViewModel
) : Function3<ExposedDropdownMenuBoxScope, Composer, Int, Unit> {
    private val body: @Composable ExposedDropdownMenuBoxScope.() -> Unit = {
        OutlinedTextField(
            value = choice.value.value,
            onValueChange = {},
            readOnly = true,
            modifier = Modifier.menuAnchor(MenuAnchorType.PrimaryNotEditable).fillMaxWidth(),
            textStyle = if (compact) MaterialTheme.typography.bodySmall else MaterialTheme.typography.bodyMedium,
            label = { Text(stringResource(R.string.login_device_profile)) },
            trailingIcon = { SwitchComposable(expanded, 4).invoke(currentComposer, 0) },
            singleLine = true,
            shape = MaterialTheme.shapes.medium,
            colors = colors
        )
        ExposedDropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false }) {
            for (option in userAgentPresets) {
                val onSelect = remember(option, viewModel) { UiAction(option, viewModel, choice, expanded, 3) as () -> Unit }
                DropdownMenuItem(text = { SwitchLambda(option, 5).invoke(currentComposer, 0) }, onClick = onSelect)
            }
        }
    }

        override fun invoke(scope: ExposedDropdownMenuBoxScope, composer: Composer, changed: Int) {
        (body as ComposableLambda).invoke(scope, composer, changed or 1)
    }
}
