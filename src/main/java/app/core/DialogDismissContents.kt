package app.core

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.dramerix.iptvverse.R

// The texts of dialogs' dismiss buttons (SwitchComposable): the programme guide's (kind 0), the home rows' (kind 6)
// and the mini player's programme tab's (kind 7).
object EpgDialogContent : Function3<RowScope, Composer, Int, Unit> by buttonText(R.string.player_close)

object HomeRowsContent : Function3<RowScope, Composer, Int, Unit> by buttonText(R.string.main_dialog_cancel_button)

object ColorDefaults : Function3<RowScope, Composer, Int, Unit> by buttonText(R.string.player_close)

// The account dialog's delete confirmation's button text, drawn in the focus-animated colour (SwitchComposable kind 12).
class DeleteIcon(private val color: State<Color>) : Function3<RowScope, Composer, Int, Unit> {
    private val body: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.settings_delete_account_cancel_button), color = color.value)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) =
        (body as Function3<RowScope, Composer, Int, Unit>).invoke(scope, composer, changed or 1)
}

// The account dialog's Close (ContentColors.deleteContent) and the genre search's clear icon (ContentColors.genreContent).
@JvmField val accountCloseText: Function3<RowScope, Composer, Int, Unit> = buttonText(R.string.player_close)

@JvmField val genreClearIcon: @Composable () -> Unit = { Icon(Icons.Filled.Clear, "Clear") }

@Suppress("UNCHECKED_CAST")
private fun buttonText(id: Int): Function3<RowScope, Composer, Int, Unit> {
    val body: @Composable RowScope.() -> Unit = { Text(stringResource(id)) }
    return body as Function3<RowScope, Composer, Int, Unit>
}
