/*
 * Fills the view model's playlist state. If the list is empty, it first shows locally cached
 * entries, then marks loading and rebuilds the list from the Stalker, Xtream and M3U credentials
 * the owner holds. The remote seeds are merged with duplicate ids removed, labelled, sorted newest
 * first by lastUpdated, published into the shared mutable state, and written back to the
 * repository cache. Other failures clear the loading flag and set a fixed error message.
 * Cancellation clears loading only while this job is still the owner's pending job.
 */
package app.core

import com.dramerix.iptvverse.data.local.FirebasePlaylistCache
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.update

class PlaylistSyncCoroutine2(
    private val owner: IptvViewModel,
    private val scope: CoroutineScope,
) {
    suspend fun run() {
        val state = owner.mutableState
        val cached =
            owner.playlistRepository.getCachedPlaylists()

        // Cached entries are used only when nothing is on screen yet, so a list that is already
        // shown is never replaced by the cache.
        if (state.value.items.isEmpty() && cached.isNotEmpty()) {
            val offlineEntries = cached.map {
                // Cached type strings map back to the enum, and any unknown string becomes
                // OFFLINE. Null counts become -1, and the password is blank because the cache
                // written in sync stores none.
                owner.withLastUsedLabel(
                    PlaylistEntry(
                        id = it.documentId,
                        name = it.name,
                        type = when (it.type) {
                            "M3U" -> PlaylistType.M3U
                            "XTREAM_CODES" -> PlaylistType.XTREAM_CODES
                            "STALKER_PORTAL" -> PlaylistType.STALKER_PORTAL
                            else -> PlaylistType.OFFLINE
                        },
                        url = it.url,
                        macAddress = it.macAddress,
                        password = "",
                        portalUrl = it.endpoint,
                        channelCount = it.channelCount ?: -1,
                        movieCount = it.movieCount ?: -1,
                        seriesCount = it.seriesCount ?: -1,
                        lastUpdated = it.lastUsed,
                        isFileImport = it.isFileImport
                    )
                )
            }.sortedByDescending { it.playlist.lastUpdated }

            state.update {
                it.copy(
                    items = offlineEntries,
                    isLoading = false,
                    errorMessage = null,
                    lastRefresh = System.currentTimeMillis()
                )
            }
        }

        // An empty list switches on the loading state; otherwise isLoading keeps its current
        // value.
        if (state.value.items.isEmpty()) {
            state.update {
                it.copy(
                    isLoading = true,
                    errorMessage = null,
                    lastRefresh = System.currentTimeMillis()
                )
            }
        } else {
            // Keep the cached list usable while the remote entries load.
            state.update {
                it.copy(
                    errorMessage = null,
                    lastRefresh = System.currentTimeMillis()
                )
            }
        }

        try {
            // sync runs in this coroutine, so its exceptions and its cancellation reach the
            // handlers below.
            sync()
        } catch (ec: CancellationException) {
            val y = owner.TAG
            ec.message
            // Only clear the loading flag while this job is still the active load.
            if (owner.pendingJob == scope.coroutineContext[Job]) {
                if ((owner.mutableState.value.isLoading)) {
                    owner.mutableState.update { it.copy(isLoading = false, lastRefresh = System.currentTimeMillis()) }
                }
            }
        } catch (e: Exception) {
            val y = owner.TAG
            e.message
            // Items already in state are kept; only the loading flag and the error message change.
            owner.mutableState.update {
                it.copy(
                    isLoading = false,
                    errorMessage = "Error Loading Services. Please check your connection and try again.",
                    lastRefresh = System.currentTimeMillis()
                )
            }
        }
    }

    private suspend fun sync() {
        val state = owner.mutableState

        // A blank portal name falls back to the portal URL. expiryDate is read as epoch
        // milliseconds and shown as yyyy-MM-dd in the default time zone, so 0 gives 1970-01-01 in
        // UTC. portalUrl holds a fixed label for each source rather than a URL.
        val stalkerSeeds = owner.mutableStalkerCredentials.map { credentials ->
            PlaylistEntry(
                id = credentials.documentId,
                name = credentials.portalName.ifBlank { credentials.portalUrl },
                type = PlaylistType.STALKER_PORTAL,
                url = credentials.portalUrl,
                macAddress = credentials.macAddress,
                password = "",
                portalUrl = "FIREBASE_STALKER",
                channelCount = credentials.channelCount ?: -1,
                movieCount = credentials.movieCount ?: -1,
                seriesCount = credentials.seriesCount ?: -1,
                expirationDate = credentials.expiryDate?.let { ms ->
                    java.text.SimpleDateFormat(
                        "yyyy-MM-dd",
                        java.util.Locale.getDefault(),
                    ).format(java.util.Date(ms.toLong()))
                },
                lastUpdated = credentials.lastUsed,
                userAgent = credentials.userAgent,
                status = credentials.status,
                activeCons = credentials.activeConnections,
                maxCons = credentials.maxConnections,
            )
        }

        // Xtream seeds keep the username in macAddress, and a blank name becomes "Xtream: " plus
        // that username, so user bob gives "Xtream: bob".
        val xtreamSeeds = owner.xtreamCredentialsList.map { credential ->
            PlaylistEntry(
                id = credential.documentId,
                name = credential.portalName,
                type = PlaylistType.XTREAM_CODES,
                url = credential.serverUrl,
                macAddress = credential.username,
                password = credential.documentId,
                portalUrl = "FIREBASE_AUTH",
                channelCount = credential.channelCount ?: -1,
                movieCount = credential.movieCount ?: -1,
                seriesCount = credential.seriesCount ?: -1,
                expirationDate = credential.expiryDate?.let { ms ->
                    java.text.SimpleDateFormat(
                        "yyyy-MM-dd", java.util.Locale.getDefault()
                    ).format(java.util.Date(ms.toLong()))
                },
                lastUpdated = credential.lastUsed,
                status = credential.status,
                activeCons = credential.activeConnections,
                maxCons = credential.maxConnections,
            )
        }.let { allXtream ->
            allXtream.map { seed ->
                if (seed.name.isBlank()) seed.copy(name = "Xtream: ${seed.macAddress}")
                else seed
            }
        }

        // M3U seeds take itemCount as the channel count, and portalUrl records whether the
        // playlist came from a file or from a URL.
        val m3uSeeds = owner.m3uPlaylistList.map { m3u ->
            PlaylistEntry(
                id = m3u.documentId,
                name = m3u.name,
                type = PlaylistType.M3U,
                url = m3u.urlOrFileId,
                macAddress = "",
                password = "",
                portalUrl = if (m3u.isFileImport) "FIREBASE_M3U_FILE" else "FIREBASE_M3U_URL",
                channelCount = m3u.itemCount ?: -1,
                movieCount = m3u.movieCount ?: -1,
                seriesCount = m3u.seriesCount ?: -1,
                lastUpdated = m3u.lastUsed,
                isFileImport = m3u.isFileImport
            )
        }
        // The order of concatenation decides which entry wins the id check below: a Stalker entry
        // beats an Xtream or M3U entry with the same id.
        val seeds = stalkerSeeds + xtreamSeeds + m3uSeeds

        // Drop entries with a duplicate id, keeping the first one.
        val allSeeds = seeds
        val distinct = HashSet<String>()
        val unique = ArrayList<PlaylistEntry>(allSeeds.size)
        for (item in allSeeds) {
            // HashSet.add returns false for an id it has already seen, so that later entry is
            // skipped.
            if (distinct.add(item.id)) unique.add(item)
        }
        val labeled = unique.map { owner.withLastUsedLabel(it) }
        // The sort is stable, so entries with equal lastUpdated keep their Stalker, Xtream, M3U
        // order.
        val entries = labeled.sortedByDescending { it.playlist.lastUpdated }

        // Keep the current selection only if it is still in the list.
        val selectedId = state.value.playlistId
        state.update {
            it.copy(
                items = entries,
                playlistId = if (entries.map { e -> e.playlist.id }.contains(selectedId)) selectedId else null,
                isLoading = false,
                errorMessage = null,
                lastRefresh = System.currentTimeMillis()
            )
        }

        // Cache all remote entries locally.
        val cacheList = allSeeds.map {
            FirebasePlaylistCache(
                documentId = it.id,
                name = it.name,
                type = when (it.type) {
                    // These type names match the strings that run reads back, so the type survives
                    // a round trip through the cache.
                    PlaylistType.M3U -> "M3U"
                    PlaylistType.XTREAM_CODES -> "XTREAM_CODES"
                    PlaylistType.STALKER_PORTAL -> "STALKER_PORTAL"
                    PlaylistType.OFFLINE -> "OFFLINE"
                },
                url = it.url,
                macAddress = it.macAddress,
                channelCount = it.channelCount,
                movieCount = it.movieCount,
                seriesCount = it.seriesCount,
                lastUsed = it.lastUpdated,
                isFileImport = it.isFileImport,
                endpoint = it.portalUrl
            )
        }
        // Saving comes after the state update. If it throws, the new list is already shown, and
        // run's handler then sets the error message.
        owner.playlistRepository.savePlaylists(cacheList)
    }
}
