/*
 * Activates a stored Xtream portal for AuthViewModel. It decrypts the saved password with the
 * user's uid, logs in, and sets the view model's UI state and session from the outcome. The class
 * is itself a suspend function of a CoroutineScope so it can be launched directly as a coroutine
 * body; invoke only delegates to run. The decryption-failure, login-failure and error paths all
 * reset activatingDocumentId and isActivatingXtream; on cancellation they are reset only if
 * activatingDocumentId still matches. On success it publishes a PlaylistEntry, starts content
 * loading, may save the credentials again and starts an EPG sync.
 */
package app.core

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.dramerix.iptvverse.R
import com.dramerix.iptvverse.viewmodel.FirebaseXtreamCredentials
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class XtreamLoginJob(
    private val viewModel: AuthViewModel,
    private val portalKey: String,
    private val credentials: FirebaseXtreamCredentials,
    private val cryptoSettings: GoogleUser
) : suspend (CoroutineScope) -> Unit {
    // PortalActivationJob launches it as a coroutine body (the continuation argument is unused).
    constructor(viewModel: AuthViewModel, portalKey: String, credentials: FirebaseXtreamCredentials, cryptoSettings: GoogleUser,
        continuation: Continuation<*>?) : this(viewModel, portalKey, credentials, cryptoSettings)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val plainPwd = CredentialCrypto.decrypt(
            encryptedBase64 = credentials.passwordEncryptedBase64,
            ivHex = credentials.ivBase64,
            saltHex = credentials.saltBase64,
            uid = cryptoSettings.uid
        )
        // A null result means decryption failed, so no login is attempted and the error is shown
        // under the Xtream provider.
        if (plainPwd == null) {
            viewModel._uiState.update {
                it.copy(
                    activatingDocumentId = null,
                    error = "Failed to decrypt portal credentials.",
                    activeProvider = ProviderType.XTREAM,
                    isActivatingXtream = false
                )
            }
            return
        }
        try {
            val api = XtreamApi(credentials.serverUrl, credentials.username, HttpClientHolder.client)
            // A false result means the portal rejected the login, while thrown exceptions are
            // handled by the catch below.
            val loginOk = api.login(plainPwd)
            if (!loginOk) {
                // Clearing the session keeps a portal that failed to log in from staying the
                // active api.
                viewModel.xtreamSession = null
                val errMsg = viewModel.getApplication<Application>().getString(R.string.error_xtream_portal_verification_failed)
                viewModel._uiState.update {
                    it.copy(
                        fetchedCredentials = null,
                        canResync = false,
                        activatingDocumentId = null,
                        error = errMsg,
                        activeProvider = ProviderType.XTREAM,
                        isActivatingXtream = false
                    )
                }
            } else {
                viewModel.xtreamSession = api
                // The same timestamp goes into the entry's lastLoadedAt and into
                // loadXtreamContent, so both describe one load.
                val loadTime = System.currentTimeMillis()
                // A blank portal name falls back to a generated label, e.g. "Xtream (Cloud):
                // alice" for username alice.
                val effName = credentials.portalName.ifBlank { "Xtream (Cloud): ${credentials.username}" }
                val entry = PlaylistEntry(
                    id = credentials.documentId,
                    name = effName,
                    type = PlaylistType.XTREAM_CODES,
                    serverUrl = credentials.serverUrl,
                    username = credentials.username,
                    passwordPlain = credentials.documentId,
                    passwordEncryptedXC = "FIREBASE_AUTH",
                    channelCount = credentials.channelCount ?: 0,
                    movieCount = credentials.movieCount ?: 0,
                    seriesCount = credentials.seriesCount ?: 0,
                    lastLoadedAt = loadTime
                )
                viewModel._uiState.update {
                    it.copy(
                        fetchedCredentials = credentials,
                        canResync = true,
                        epgUrl = credentials.epgUrl,
                        activatingDocumentId = null,
                        error = null,
                        isActivatingXtream = false
                    )
                }
                // The result of tryEmit is not checked, and the call does not suspend.
                viewModel._refreshEvents.tryEmit(entry)
                // Content loading runs in viewModelScope rather than in this coroutine, so run()
                // returns without waiting for it.
                viewModel.viewModelScope.launch {
                    viewModel.loadXtreamContent(cryptoSettings, portalKey, loadTime)
                }
                // If any of the three counts is missing from the stored credentials (they became 0
                // in the entry above), saveCredentials is called with the logged-in api. When all
                // three are present, this call is skipped.
                if (credentials.channelCount == null || credentials.movieCount == null || credentials.seriesCount == null) {
                    viewModel.saveCredentials(api, portalKey, null, null, null)
                }
                val epgUrl = credentials.epgUrl
                // The EPG URL is stored and synced only when it is neither null nor blank.
                if (!epgUrl.isNullOrBlank()) {
                    viewModel.localStore.saveCustomEpgUrl(epgUrl)
                    viewModel.launchSync(epgUrl)
                }
            }
        } catch (e: Exception) {
            // On cancellation, activatingDocumentId is cleared only if it still points at this portal,
            // so a newer login's loading state is kept. No error is shown.
            if (e is kotlin.coroutines.cancellation.CancellationException) {
                if (viewModel._uiState.value.activatingDocumentId == portalKey) {
                    viewModel._uiState.update { it.copy(activatingDocumentId = null, isActivatingXtream = false) }
                }
            } else {
                viewModel.xtreamSession = null
                // An exception with no message reaches localizeError as "Unknown error".
                val errMsg = viewModel.localizeError(e.message ?: "Unknown error")
                viewModel._uiState.update {
                    it.copy(
                        fetchedCredentials = null,
                        canResync = false,
                        activatingDocumentId = null,
                        error = errMsg,
                        activeProvider = ProviderType.XTREAM,
                        isActivatingXtream = false
                    )
                }
            }
        }
    }
}
