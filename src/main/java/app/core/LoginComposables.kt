package app.core

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.animation.AnimatedContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dramerix.iptvverse.R

// The fixed composable pieces of the Add playlist forms (ComposableSingletons of LoginScreen.kt): the
// fields' leading icons, most of them drawn by ComposableSingleton.
object LoginComposables {
    // Xtream form: name, server URL, username, password, EPG URL.
    @JvmField val nameIcon: ComposableLambda = composableLambdaInstance(2108539257, false, ComposableSingleton.SERVER_PORTAL_NAME_ICON)
    @JvmField val serverUrlIcon: ComposableLambda = composableLambdaInstance(-1985296542, false, ComposableSingleton.SERVER_URL_ICON)
    @JvmField val usernameIcon: ComposableLambda = composableLambdaInstance(-690877695, false, ComposableSingleton.USERNAME_ICON)
    @JvmField val passwordIcon: ComposableLambda = composableLambdaInstance(603541152, false, passwordIconContent)
    @JvmField val portalIcon: ComposableLambda = composableLambdaInstance(1897959999, false, ComposableSingleton.SERVER_EPG_URL_ICON)

    // Stalker form: name, portal URL, MAC address, EPG URL.
    @JvmField val portalNameIcon: ComposableLambda = composableLambdaInstance(-1316046617, false, ComposableSingleton.PORTAL_NAME_ICON)
    @JvmField val portalUrlIcon: ComposableLambda = composableLambdaInstance(-1437458944, false, ComposableSingleton.PORTAL_ICON)
    @JvmField val macAddressIcon: ComposableLambda = composableLambdaInstance(1733551271, false, ComposableSingleton.MAC_ADDRESS_ICON)
    @JvmField val extraInputIcon: ComposableLambda = composableLambdaInstance(-1098716185, false, ComposableSingleton.PORTAL_EPG_URL_ICON)

    // The Stalker form's "Change portal?" dialog: its icon, title, text and Cancel's text.
    @JvmField val dialogIcon: ComposableLambda = composableLambdaInstance(-1776481100, false, ComposableSingleton.WARNING_ICON)
    @JvmField val dialogTitle: ComposableLambda = composableLambdaInstance(712982901, false, LoginPortalTitle.INSTANCE)
    @JvmField val dialogText: ComposableLambda = composableLambdaInstance(-1418205517, false, changePortalText)
    @JvmField val dialogContent: ComposableLambda = composableLambdaInstance(1252093232, false, LoginCancelButtonContent.INSTANCE)

    // M3U form: playlist URL and EPG URL.
    @JvmField val urlIcon: ComposableLambda = composableLambdaInstance(1345297719, false, ComposableSingleton.M3U_URL_ICON)
    @JvmField val epgIcon: ComposableLambda = composableLambdaInstance(-590635841, false, ComposableSingleton.M3U_EPG_URL_ICON)

    // The free tier's replace dialog's confirm button text (ComposeLambda kind 2): Upgrade.
    @JvmField val lambda1: ComposableLambda = composableLambdaInstance(-1952290614, false, ButtonText(R.string.login_upgrade))

    // The local portal overwrite warning's buttons (PortalWarningCard): keep the saved portal, cancel, or replace it.
    @JvmField val dismissLabel: ComposableLambda = composableLambdaInstance(-1190055317, false, ButtonText(R.string.login_keep_local_portal))
    @JvmField val cancelLabel: ComposableLambda = composableLambdaInstance(-1190055318, false, ButtonText(R.string.login_cancel))
    @JvmField val confirmLabel: ComposableLambda = composableLambdaInstance(-1190055319, false, ButtonText(R.string.login_replace))

    // The login status overlay: a progress view while the login runs, or the added portal and its counts.
    @JvmStatic
    @Composable
    fun loginStatusOverlay(showProgress: Boolean, showSuccess: Boolean, result: ProviderType?, portal: PlaylistEntry?, portalAdded: Boolean) {
        val content = LoginStatusOverlayContent(portal, portalAdded, result)
        AnimatedContent(ValuePair(showProgress, showSuccess), label = "LoginStatusOverlay") { pair ->
            content.invoke(this, pair, currentComposer, 0)
        }
    }
}

private val changePortalText: @Composable () -> Unit = {
    Text(stringResource(R.string.login_confirm_portal_change_message))
}

private val passwordIconContent: @Composable () -> Unit = {
    Icon(Icons.Filled.Lock, "Password", Modifier.size(18.dp))
}
