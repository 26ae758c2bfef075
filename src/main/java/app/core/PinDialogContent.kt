package app.core

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import com.dramerix.iptvverse.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The PIN entry dialog's surface content (ScreenLambda kind 0): the title, the PIN field and Confirm,
 * which hands the PIN on with the field locked meanwhile.
 */
class PinDialogContent(
    private val title: String,
    private val pin: MutableState<String>,
    private val isVerifying: MutableState<Boolean>,
    private val onDismiss: () -> Unit,
    private val onConfirm: (String) -> Unit,
    private val scope: CoroutineScope,
) : Function2<Composer, Int, Unit> {
    private val body: @Composable () -> Unit = {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(title)
            TextField(
                value = pin.value,
                onValueChange = { pin.value = it },
                enabled = !isVerifying.value,
                visualTransformation = PasswordVisualTransformation()
            )
            TextButton(
                onClick = {
                    scope.launch {
                        isVerifying.value = true
                        onConfirm(pin.value)
                        isVerifying.value = false
                    }
                },
                enabled = !isVerifying.value
            ) {
                Text(stringResource(R.string.parental_control_confirm))
            }
        }
    }

    // As ChannelCardContent: the values live in this instance, so the body is forced to run.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (body as Function2<Composer, Int, Unit>).invoke(composer, 1)
    }
}
