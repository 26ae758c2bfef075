/*
 * Logs in to an Xtream-style portal and, when a cloud user is signed in, stores the portal's
 * encrypted credentials and account details in the cloud. The steps run in one suspend call: an
 * optional reconnect of a saved playlist, the API login, a local login notice, password
 * encryption, best-effort account info, a cloud save that reuses or replaces a document, an EPG
 * URL update, then a saved notice. Each view-model callback runs on the main dispatcher, and
 * onPortalSyncFinished runs in the finally block on every exit, including the early returns.
 */
package app.core

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * Holds the inputs for one login attempt; forceRefresh decides whether a saved portal is
 * reconnected and whether its document id is reused for the cloud save.
 */
class PortalLoginSync(
    private val viewModel: AuthViewModel,
    private val forceRefresh: Boolean,
    private val serverUrl: String,
    private val username: String,
    private val deviceId: String,
    private val portalName: String,
    private val loginRequest: LoginRequest
) {

    suspend operator fun invoke() {
        try {
            // hadExisting is fixed before any state changes, so later branches (document reuse,
            // playlist refresh) follow the state as it was at the start.
            val hadExisting = viewModel.uiState.value.selectPortal() != null
            val firebaseCredentials =
                viewModel
                    .uiState
                    .value
                    .selectPortal()

            // The saved playlist is reconnected before the new login only when a saved portal
            // exists and a refresh is forced.
            if (hadExisting && forceRefresh && firebaseCredentials != null) {
                viewModel.connectPlaylist(
                    firebaseCredentials.documentId
                )
            }

            val api = XtreamApi(
                serverUrl,
                username,
                HttpClientHolder.client
            )
            // A login result of false becomes an ApiException, so it takes the same failure path
            // as a thrown one.
            try {
                val result =
                    api.login(deviceId)
                if (!result) {
                    throw ApiException(
                        "Authentication returned false."
                    )
                }
            } catch (e: ApiException) {
                // Auth errors and other API errors go to separate callbacks, and the method
                // returns either way; the finally block still runs. Exceptions of other types are
                // not caught here and reach the outer handler.
                if (e.isAuthError) {
                    withContext(Dispatchers.Main) {
                        viewModel.onPortalAuthFailed(e)
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        viewModel.onPortalLoginFailed(e)
                    }
                }
                return
            }

            val isPremium = viewModel.uiState.value.isPremium
            var name = portalName
            if (name.isBlank()) {
                // Fall back to "Xtream: user @ host" when no portal name was given
                val host = serverUrl.split("://").lastOrNull()?.split(":")?.firstOrNull() ?: serverUrl
                name = "Xtream: $username @ ${host.take(20)}"
            }

            // The API is stored before the login notice; the outer catch sets it back to null if
            // any later step throws.
            viewModel.portalConfig = api
            if (!isPremium) {
                viewModel.refreshAccountState()
            }
            val timestamp = System.currentTimeMillis()
            withContext(Dispatchers.Main) {
                viewModel.onPortalLoggedIn(name, serverUrl, username, timestamp)
            }

            val user = viewModel.uiState.value.currentUser
            // Without a signed-in cloud user, the local login stands but nothing is saved. The
            // finally block still runs after this return.
            if (!viewModel.uiState.value.isLoggedIn || user == null) {
                withContext(Dispatchers.Main) {
                    viewModel.onCloudSaveUnavailable()
                }
                return
            }

            // Encryption takes deviceId and the user's uid; a null result throws into the outer
            // catch, which clears portalConfig.
            val (iv, salt, cipherText) = encryptPassword(deviceId, user.uid)
                ?: throw Exception("Password encryption failed.")

            var status: String? = null
            var expiryDate: Long? = null
            var activeConnections: Int? = null
            var maxConnections: Int? = null
            // Account info is best effort: any exception keeps whichever of the four fields were
            // already set, and the save goes on.
            try {
                val info = api.getAccountInfo()
                if (info != null) {
                    status = info.status?.takeIf { !it.isBlank() } ?: "Unknown"
                    // Expiry comes in seconds; stored in milliseconds
                    expiryDate = info.expDate?.takeIf { !it.isBlank() }?.let { raw ->
                        try {
                            // Example: "1700000000" becomes 1700000000000, while zero, negative or
                            // non-numeric values give null.
                            raw.toLongOrNull()?.takeIf { it > 0L }?.let { it * 1000 }
                        } catch (e: Exception) {
                            null
                        }
                    }
                    // Blank or non-numeric counts stay null.
                    activeConnections = info.activeConnections?.takeIf { !it.isBlank() }?.toIntOrNull()
                    maxConnections = info.maxConnections?.takeIf { !it.isBlank() }?.toIntOrNull()
                }
            } catch (e: Exception) {
                // Account details are optional; keep whatever was read
            }

            val portalData = mapOf(
                "serverUrl" to serverUrl,
                "username" to username,
                "portalName" to name,
                "passwordEncryptedBase64" to cipherText,
                "ivBase64" to iv,
                "saltBase64" to salt,
                "channelCount" to -1,
                "movieCount" to -1,
                "seriesCount" to -1,
                "status" to status,
                "expiryDate" to expiryDate,
                "activeConnections" to activeConnections,
                "maxConnections" to maxConnections,
                "lastUsed" to timestamp,
                "epgUrl" to loginRequest.epgUrl
            )

            var existingId: String? = null
            var replaceTarget: Map<String, String?>? = null
            // A saved portal without a forced refresh updates its own document. A non-premium user
            // with no saved portal reuses or replaces the first stored entry, checked in the order
            // Xtream, Stalker, M3U. A forced refresh, or a premium user with no saved portal,
            // passes neither an id nor a target.
            if (hadExisting && !forceRefresh) {
                existingId = firebaseCredentials?.documentId
            } else if (!isPremium && !hadExisting) {
                // Without a saved playlist, the first cloud entry is replaced unless it is this same Xtream account
                if (viewModel.uiState.value.xtreamCredentials.isNotEmpty()) {
                    val credentials = viewModel.uiState.value.xtreamCredentials.first()
                    val documentId = credentials.documentId
                    // A matching server and username count as the same account, so its document is
                    // updated rather than replaced.
                    if (credentials.serverUrl == serverUrl && credentials.username == username) {
                        existingId = documentId
                    } else {
                        replaceTarget = mapOf("type" to "XTREAM", "documentId" to documentId)
                    }
                } else if (viewModel.uiState.value.stalkerCredentials.isNotEmpty()) {
                    val documentId = viewModel.uiState.value.stalkerCredentials.first().documentId
                    replaceTarget = mapOf("type" to "STALKER", "documentId" to documentId)
                } else if (viewModel.uiState.value.m3uPlaylists.isNotEmpty()) {
                    val documentId = viewModel.uiState.value.m3uPlaylists.first().documentId
                    replaceTarget = mapOf("type" to "M3U", "documentId" to documentId)
                }
            }

            val saveResult = viewModel.savePortalToCloud("XTREAM", portalData, existingId, replaceTarget)
            // A failed save is rethrown with the cause's message, so the outer handler reports it.
            if (saveResult.isFailure) {
                throw Exception("Cloud save failed: " + saveResult.exceptionOrNull()?.message)
            }
            // On success, the id is read with !!; a null id would throw into the outer catch.
            val documentId = saveResult.getOrNull()!!

            // The document id fills both the first and the sixth constructor argument, and the
            // counts are -1 as in portalData.
            val savedPortal = PortalPlaylist(
                documentId,
                name,
                PortalType.XTREAM_CODES,
                serverUrl,
                username,
                documentId,
                "FIREBASE_AUTH",
                -1,
                -1,
                -1,
                timestamp
            )

            // A blank EPG URL clears the stored one and the state. Any other URL is stored, set in
            // state and loaded.
            if (!loginRequest.epgUrl.isBlank()) {
                viewModel.epgRepository.saveEpgUrl(loginRequest.epgUrl)
                viewModel.uiState.update { it.copy(epgUrl = loginRequest.epgUrl) }
                viewModel.loadEpg(loginRequest.epgUrl)
            } else {
                viewModel.epgRepository.clearEpgUrl()
                viewModel.uiState.update { it.copy(epgUrl = null) }
            }

            // Playlists are reloaded only when a saved portal existed at the start.
            if (hadExisting) {
                viewModel.refreshPlaylists()
            }
            withContext(Dispatchers.Main) {
                viewModel.onPortalSaved(
                    savedPortal,
                    api,
                    documentId,
                    serverUrl,
                    username,
                    name,
                    cipherText,
                    iv,
                    salt,
                    timestamp
                )
            }
        } catch (e: Exception) {
            // portalConfig is cleared, so a failed sync leaves no API set on the view model.
            viewModel.portalConfig = null
            withContext(Dispatchers.Main) {
                viewModel.onPortalSyncFailed(e)
            }
        } finally {
            // This runs after success, an early return or a failure, so onPortalSyncFinished is
            // always the last callback.
            withContext(Dispatchers.Main) {
                viewModel.onPortalSyncFinished()
            }
        }
    }
}
