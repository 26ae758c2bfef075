package app.core

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.dramerix.iptvverse.R

// The texts of dialogs' dismiss buttons (SwitchComposable): the programme guide's (kind 0), the home rows' (kind 6)
// and the mini player's programme tab's (kind 7).
object EpgDialogContent : ButtonText(R.string.player_close)

object HomeRowsContent : ButtonText(R.string.main_dialog_cancel_button)

// The home rows' delete confirmation's button text (ComposableLambdaWrapper kind 3).
object ButtonContent : ButtonText(R.string.settings_delete_button)

object ColorDefaults : ButtonText(R.string.player_close)

// The account dialog's delete confirmation's button text, drawn in the focus-animated colour (SwitchComposable kind 12).
class DeleteIcon(private val color: State<Color>) : Function3<RowScope, Composer, Int, Unit> {
    private val body: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.settings_delete_account_cancel_button), color = color.value)
    }

    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        (body as ComposableLambda).invoke(scope, composer, changed or 1)
    }
}

// The account dialog's Close (ContentColors.deleteContent) and the genre search's clear icon (ContentColors.genreContent).
@JvmField val accountCloseText: Function3<RowScope, Composer, Int, Unit> = ButtonText(R.string.player_close)

// The account dialog's Delete, which deletes the account (ContentColors.content, ComposableLambdaWrapper's default kind).
@JvmField val accountDeleteText: Function3<RowScope, Composer, Int, Unit> = ButtonText(R.string.settings_delete_button)

@JvmField val genreClearIcon: @Composable () -> Unit = { Icon(Icons.Filled.Clear, "Clear") }

// A button's text from the app's strings.
open class ButtonText(private val id: Int) : Function3<RowScope, Composer, Int, Unit> {
    private val body: @Composable RowScope.() -> Unit = { Text(stringResource(id)) }

    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        (body as ComposableLambda).invoke(scope, composer, changed or 1)
    }
}
