package app.core

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.dramerix.iptvverse.R

/** The Xtream portal details dialog's Refresh icon button content (ContentColors.PRIMARY_CONTENT). */
object PortalRefreshIcon : Function2<Composer, Int, Unit> {
    private val body: @Composable () -> Unit = {
        Icon(Icons.Default.Refresh, stringResource(R.string.settings_portal_details_refresh))
    }

    // As ChannelCardContent: the body is forced to run.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (body as Function2<Composer, Int, Unit>).invoke(composer, 1)
    }
}
