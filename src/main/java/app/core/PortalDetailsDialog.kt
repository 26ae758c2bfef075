package app.core

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.dramerix.iptvverse.R
import com.dramerix.iptvverse.viewmodel.FirebaseStalkerCredentials
import com.dramerix.iptvverse.viewmodel.FirebaseXtreamCredentials
import java.text.DateFormat
import java.util.Date

// The details of a saved portal (SettingsScreen.kt's PortalDetailsDialog and XtreamPortalDetailsDialog), opened by the
// Details entry of a portal card's menu (SelectCredentialAction): its name (SwitchLambda kinds 10 and 11), where it
// is, and what the portal last said of the account. An Xtream account's details can be refreshed from the portal
// (PortalRefresher, for Pro users), a spinner showing meanwhile.

@Composable
fun PortalDetailsDialog(credentials: FirebaseStalkerCredentials, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { SwitchLambda(credentials, 10).invoke(currentComposer, 0) },
        text = {
            PortalDetailsText(
                stringResource(R.string.login_portal_url) to credentials.portalUrl,
                stringResource(R.string.login_mac_address) to credentials.macAddress,
                status = credentials.status, expiryDate = credentials.expiryDate,
                activeConnections = credentials.activeConnections, maxConnections = credentials.maxConnections
            )
        },
        confirmButton = { ComposeLambda(4, NoArgFunction { onDismiss() }).invoke(currentComposer, 0) }
    )
}

@Composable
fun XtreamPortalDetailsDialog(authViewModel: AuthViewModel, credentials: FirebaseXtreamCredentials, onDismiss: () -> Unit) {
    val scope = rememberCoroutineScope()
    val refreshing = remember { mutableStateOf(false) }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { SwitchLambda(credentials, 11).invoke(currentComposer, 0) },
        text = {
            PortalDetailsText(
                stringResource(R.string.login_server_url) to credentials.serverUrl,
                stringResource(R.string.login_username) to credentials.username,
                status = credentials.status, expiryDate = credentials.expiryDate,
                activeConnections = credentials.activeConnections, maxConnections = credentials.maxConnections
            )
        },
        // Refresh (SettingsActions kind 6 -> PortalRefresher), a spinner meanwhile, and Close: ScreenLambda kind 4.
        confirmButton = { ScreenLambda(authViewModel, scope, credentials, LocalContext.current, onDismiss, refreshing).invoke(currentComposer, 0) }
    )
}

@Composable
private fun PortalDetailsText(
    vararg place: Pair<String, String>,
    status: String?,
    expiryDate: Long?,
    activeConnections: Int?,
    maxConnections: Int?
) {
    Column {
        place.forEach { (label, value) -> Text("$label: $value") }
        status?.let { Text(stringResource(R.string.settings_portal_details_status, it)) }
        expiryDate?.let { Text(stringResource(R.string.settings_portal_details_expiry, DateFormat.getDateInstance().format(Date(it)))) }
        if (activeConnections != null && maxConnections != null) {
            Text(stringResource(R.string.settings_portal_details_connections, activeConnections, maxConnections))
        }
    }
}
