/*
 * Refreshes one saved Xtream portal's account details for a Pro user. refresh looks up the portal
 * by documentId in the view model's UI state, decrypts its password with the user's uid and logs
 * in. It then reads the portal's user info and writes status, expiry, connection counts and a
 * lastUsed timestamp to that portal's Firestore document. Progress and handled failures are
 * reported as text on mutableEvents, not thrown.
 */
package app.core

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

class PortalRefresher(
    private val viewModel: AuthViewModel,
    private val documentId: String,
) {
    // Refreshes on scope with loading true meanwhile (the portal details dialog's Refresh button).
    fun launchIn(scope: CoroutineScope, loading: MutableState<Boolean>) = scope.launch {
        loading.value = true
        refresh()
        loading.value = false
    }

    suspend fun refresh() {
        val user = viewModel.uiState.value.googleUser

        // A signed-in user and Pro status are both required; the uid is needed later for
        // decryption and for the Firestore path.
        if (user == null || !viewModel.uiState.value.isPro) {
            viewModel.mutableEvents.tryEmit("You must be a Pro user to refresh details.")
            return
        }

        val cred = viewModel.uiState.value.firebaseXtreamPortals.find { it.documentId == documentId }
        if (cred == null) {
            viewModel.mutableEvents.tryEmit("Error: Could not find portal to refresh.")
            return
        }

        viewModel.mutableEvents.tryEmit("Refreshing ${cred.portalName}...")

        // The user's uid is the decryption key
        val decryptedPassword = CredentialCrypto.decrypt(
            cred.passwordEncryptedBase64,
            cred.ivBase64,
            cred.saltBase64,
            user.uid,
        )

        // A null result stops the refresh before any network request.
        if (decryptedPassword == null) {
            viewModel.mutableEvents.tryEmit("Refresh failed: Could not access credentials.")
            return
        }

        try {
            val portalConfig = XtreamApi(cred.serverUrl, cred.username, HttpClientHolder.client)

            if (!portalConfig.login(decryptedPassword)) {
                throw ApiException("Authentication failed during refresh.")
            }

            val userInfo = portalConfig.userInfo
                ?: throw Exception("Failed to get user info from portal.")

            // Converts seconds to milliseconds: "1700000000" gives 1700000000000. Blank, zero,
            // negative or non-numeric text gives null.
            val expiryMillis = userInfo.expDate
                ?.takeIf { it.isNotBlank() }
                ?.let { expDate ->
                    try {
                        expDate.toLongOrNull()
                            ?.takeIf { it > 0 }
                            ?.let { timestamp -> timestamp * 1000L }
                    } catch (_: Exception) {
                        null
                    }
                }

            // Fields with no usable value stay in the map as null, so the update writes null for
            // them instead of keeping the old values.
            val newDetails = mapOf(
                "status" to userInfo.status?.takeIf { it.isNotBlank() },
                "expiryDate" to expiryMillis,
                "activeConnections" to userInfo.activeConnections?.takeIf { it.isNotBlank() }
                    ?.toIntOrNull(),
                "maxConnections" to userInfo.maxConnections?.takeIf { it.isNotBlank() }?.toIntOrNull(),
                "lastUsed" to System.currentTimeMillis(),
            )

            // update fails if the document no longer exists. await suspends until the write
            // finishes and rethrows any failure into the catch below.
            viewModel.firestore.collection("users").document(user.uid)
                .collection("xtream_credentials").document(documentId)
                .update(newDetails).await()

            viewModel.mutableEvents.tryEmit("Refreshed playlist")

        } catch (e: Exception) {
            viewModel.mutableEvents.tryEmit("Refresh failed: ${e.message}")
        }
    }
}
