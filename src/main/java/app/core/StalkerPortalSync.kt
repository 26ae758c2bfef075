/*
 * Activates a stored Stalker portal for a signed-in account. It decrypts the saved payload with
 * the account's user id and splits it into a username and password. It then opens a
 * StalkerSession, refetches item counts when any are unknown, and installs the session. Next it
 * publishes the portal into UI state and portalEvents, records the last-used time in the
 * background and loads the portal's EPG. Errors and cancellation reset the loading flags, and the
 * finally block only touches shared state while this coroutine is still stalkerActivationJob.
 */
package app.core

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.dramerix.iptvverse.R
import app.core.AuthViewModel
import com.dramerix.iptvverse.viewmodel.FirebaseStalkerCredentials
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The completion callback ignores both of its arguments and only calls logTag, so a failed
 * timestamp write never reaches the UI.
 */
private fun AuthViewModel.lastUsedUpdater(account: GoogleUser, documentId: String, now: Long) {
  credentialManager.updateCredentialLastUsed(account.userId, userPlaylistType = "stalker_portal", documentId = documentId, lastUsed = now,
    onComplete = { _, _ -> logTag() },)
}

internal suspend fun AuthViewModel.syncStalkerPortal(credentials: FirebaseStalkerCredentials, documentId: String, account: GoogleUser) {
  val encryptedPayloadBase64 = credentials.encryptedPayloadBase64
  // When a payload exists, ivBase64 and saltBase64 must also be set. These steps run before the
  // try, so a failure here skips the finally cleanup.
  val decryptedPayload = if (encryptedPayloadBase64 != null) {
    val ivBase64 = credentials.ivBase64!!
    val saltBase64 = credentials.saltBase64!!
    CredentialCrypto.decrypt(encryptedPayloadBase64, ivBase64, saltBase64, account.userId)
  } else {
    null
  }
  val pair = decryptedPayload?.split(STALKER_DELIMITER)
  // The split must give exactly two parts. If the delimiter also appears inside the password,
  // there are three parts, both values become null and the error path runs.
  val username = if (pair != null && pair.size == 2) pair[0] else null
  val password = if (pair != null && pair.size == 2) pair[1] else null

  // This returns before the try, so the loading flags are cleared here rather than in finally.
  if (username == null || password == null) {
    logTag()
    _uiState.update {
      it.copy(errorMessage = "Failed to decrypt Stalker portal credentials.", isLoadingFirebaseStalkerActivation = false, activatingFirebaseStalkerId = null)
    }
    return
  }

  // Set only after the session is installed; finally uses it to decide whether to clear the portal
  // URL and MAC.
  var synced = false
  try {
    var channelCountInt = credentials.channelCount
    var movieCountInt = credentials.movieCount
    var seriesCountInt = credentials.seriesCount

    val session = StalkerSession(credentials.portalUrl, credentials.macAddress, HttpClientHolder.client, username, password, credentials.userAgent)
    // A failed connect returns inside the try, so finally still runs with synced false.
    if (!session.connect()) {
      stalkerSession = null
      _uiState.update {
        it.copy(
          isStalkerAuthenticated = false, activeStalkerPortalInfo = null,
          errorMessage = getApplication<Application>().getString(R.string.error_stalker_portal_verification_failed),
          isLoadingFirebaseStalkerActivation = false, activatingFirebaseStalkerId = null
        )
      }
      return
    }

    // All three counts are fetched again unless every one of them is already known; fetch failures keep what was loaded.
    if (channelCountInt == null || channelCountInt == -1 || movieCountInt == null || movieCountInt == -1 || seriesCountInt == null || seriesCountInt == -1) {
      try {
        // A null data result becomes -1. For example, stored counts of 120, -1 and 15 cause all
        // three to be refetched.
        channelCountInt = session.fetchChannelCount(page = 1, category = null).data ?: -1
        movieCountInt = session.fetchMovieCount(page = 1, category = null).data ?: -1
        seriesCountInt = session.fetchSeriesCount(page = 1, category = null).data ?: -1
        logTag()
      } catch (_: Exception) {
        logTag()
        // If the movie fetch throws, the new channel count stays and movie and series keep their
        // stored values. A count that was null becomes -1.
        channelCountInt = channelCountInt ?: -1
        movieCountInt = movieCountInt ?: -1
        seriesCountInt = seriesCountInt ?: -1
      }
    }

    val now = System.currentTimeMillis()
    stalkerSession = session
    synced = true
    val updated = credentials.copy(lastUsed = now, channelCount = channelCountInt, movieCount = movieCountInt, seriesCount = seriesCountInt)

    // Launched without waiting, so activation does not wait for the timestamp write.
    viewModelScope.launch { lastUsedUpdater(account, documentId, now) }

    val activePortal = PlaylistEntry(
      restorationKey = updated.documentId,
      name = if (updated.portalName.isBlank()) updated.portalUrl else updated.portalName,
      type = PlaylistType.STALKER_PORTAL, url = updated.portalUrl, macAddress = updated.macAddress,
      username = username, streamSource = "FIREBASE_STALKER", channelCount = channelCountInt ?: -1, movieCount = movieCountInt ?: -1,
      seriesCount = seriesCountInt ?: -1, lastUpdated = now, userAgent = updated.userAgent
    )

    _uiState.update { state ->
      val stalkerPortals = state.stalkerPortals.map { if (it.documentId == documentId) updated else it }
      val matchingPortal = stalkerPortals.firstOrNull { it.documentId == documentId }
      val status = matchingPortal?.status
      // expiryDate is read as epoch milliseconds. A non-numeric value throws, and the outer catch
      // marks the portal unauthenticated even though synced is already true.
      val formatDate = matchingPortal?.expiryDate?.let { expiryDate ->
        SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(expiryDate.toLong()))
      }
      state.copy(
        stalkerPortalUrl = credentials.portalUrl, stalkerMacAddress = credentials.macAddress, stalkerLastUsed = now, isStalkerAuthenticated = true,
        stalkerStatus = status, stalkerExpiryDate = formatDate, activeStalkerPortalInfo = updated, stalkerEpgUrl = credentials.epgUrl,
        stalkerPortals = stalkerPortals, errorMessage = null, isLoadingFirebaseStalkerActivation = false, activatingFirebaseStalkerId = null
      )
    }

    // tryEmit does not suspend, and its result is ignored.
    portalEvents.tryEmit(activePortal)

    val epgUrl = credentials.epgUrl
    // A failed EPG load leaves the portal active; only cancellation is rethrown.
    if (epgUrl != null && !epgUrl.isBlank()) {
      try {
        epgRepository.loadEpg(epgUrl)
        saveCustomEpgUrl(epgUrl)
        logTag()
      } catch (epgException: Exception) {
        if (epgException is CancellationException) throw epgException
        logTag()
      }
    }
  } catch (exception: Exception) {
    if (exception is CancellationException) {
      // On cancellation, the loading flags are cleared only when they still belong to this
      // documentId.
      if (_uiState.value.activatingFirebaseStalkerId == documentId) {
        _uiState.update { it.copy(isLoadingFirebaseStalkerActivation = false, activatingFirebaseStalkerId = null) }
      }
    } else {
      logTag()
      logTag()
      // Any other error drops the session and shows a localized message.
      stalkerSession = null
      val errorMessage = localizeError(exception.message ?: "Unknown error")
      logTag()
      _uiState.update {
        it.copy(
          isStalkerAuthenticated = false, activeStalkerPortalInfo = null, errorMessage = errorMessage,
          isLoadingFirebaseStalkerActivation = false, activatingFirebaseStalkerId = null
        )
      }
    }
  } finally {
    // Only the job that is still the current activation may reset the loading and session state.
    if (stalkerActivationJob == currentCoroutineContext()[Job]) {
      _uiState.update { current ->
        var state = current
        if (state.isLoadingFirebaseStalkerActivation && state.activatingFirebaseStalkerId == documentId) {
          state = state.copy(isLoadingFirebaseStalkerActivation = false, activatingFirebaseStalkerId = null)
        }
        // URL and MAC are cleared only when they still match this portal, so an unsynced attempt
        // never wipes another portal's details.
        if (!synced && state.stalkerMacAddress == credentials.macAddress && state.stalkerPortalUrl == credentials.portalUrl) {
          state = state.copy(
            stalkerPortalUrl = null, stalkerMacAddress = null, stalkerLastUsed = null, isStalkerAuthenticated = false, activeStalkerPortalInfo = null
          )
        }
        state
      }
    }
  }
}
