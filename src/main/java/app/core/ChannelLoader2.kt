/*
 * Builds an ActivationRequest for the selected playlist. It finds the stored portal entry by
 * document id, decrypts its credentials with the signed-in user's uid, logs in, and then fetches
 * channels, categories and genres concurrently. The TV allow-list is applied only to channels.
 * Cancellation propagates; every other failure is logged and becomes null.
 */
package app.core

import android.util.Log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class ChannelLoader2(
    private val request: CredentialSelection,
    private val playlistStore: AuthUiState,
    private val appConfig: AuthViewModel
) {

    /**
     * Returns null when the credential is missing, decryption or login fails, or anything throws;
     * M3U and OFFLINE always get an empty request.
     */
    suspend fun load(scope: CoroutineScope): ActivationRequest? {
        return try {
            val type = request.type
            val id = request.id

            // The allow-list comes from the portal's "TV" genre entry; null keeps every channel,
            // and OFFLINE never filters.
            val tvFilterIdList: List<String>? = when (type) {
                PlaylistType.STALKER_PORTAL ->
                    playlistStore.firebaseStalkerPortals
                        .find { it.documentId == id }
                        ?.visibleGenreMap
                        ?.get("TV")

                PlaylistType.XTREAM_CODES ->
                    playlistStore.firebaseXtreamPortals
                        .find { it.documentId == id }
                        ?.visibleGenreMap
                        ?.get("TV")

                PlaylistType.M3U ->
                    playlistStore.firebaseM3uPlaylists
                        .find { it.documentId == id }
                        ?.visibleGenreMap
                        ?.get("TV")

                PlaylistType.OFFLINE -> null
            }

            when (type) {
                PlaylistType.M3U, PlaylistType.OFFLINE ->
                    ActivationRequest(emptyList(), emptyList(), emptyList())

                PlaylistType.XTREAM_CODES -> {
                    val creds = playlistStore.firebaseXtreamPortals.find { it.documentId == id }
                        ?: return null
                    val encPass = creds.passwordEncryptedBase64
                    val iv      = creds.ivBase64
                    val salt    = creds.saltBase64
                    // A missing signed-in user makes this !! throw, and the catch below turns that
                    // into null.
                    val uid     = playlistStore.googleUser!!.uid

                    val plainPass = CredentialCrypto.decrypt(encPass, iv, salt, uid) ?: return null
                    val api = XtreamApi(creds.serverUrl, creds.username, HttpClientHolder.client)
                    // A false login returns before any fetch is started, so no async work is left
                    // running.
                    if (!api.login(plainPass)) return null

                    // The three fetches run in the caller's scope and are awaited in order; any
                    // failure rethrown by an await reaches the catch and yields null.
                    val chJ  = scope.async { fetchXtreamChannels(api) }
                    val catJ = scope.async { fetchXtreamCategories(api) }
                    val genJ = scope.async { fetchXtreamGenres(api) }

                    // Xtream results may be null and go through toCategoryItems, so a null list
                    // becomes empty and entries lacking an id or name are dropped.
                    ActivationRequest(
                        channels   = chJ.await().toCategoryItems(tvFilterIdList),
                        categories = catJ.await().toCategoryItems(),
                        genres     = genJ.await().toCategoryItems()
                    )
                }

                PlaylistType.STALKER_PORTAL -> {
                    val creds = playlistStore.firebaseStalkerPortals.find { it.documentId == id }
                        ?: return null
                    val encrypted  = creds.encryptedPayloadBase64!!
                    val iv         = creds.ivBase64!!
                    val salt       = creds.saltBase64!!
                    val uid        = playlistStore.googleUser!!.uid

                    // The plaintext holds two values joined by the delimiter, for example
                    // "A:::STALKER_DELIMITER:::B" splits into ["A", "B"]; any further segments are
                    // ignored, and a null decrypt leaves parts null.
                    val parts = CredentialCrypto
                        .decrypt(encrypted, iv, salt, uid)
                        ?.split(":::STALKER_DELIMITER:::")
                    val mac   = parts?.getOrNull(0) ?: return null
                    // parts is known to be non-null here because the line above returned on null.
                    val token = parts.getOrNull(1)  ?: return null

                    // The session takes the decrypted first part as username and the second as
                    // password, while macAddress comes from the stored entry.
                    val portal = StalkerSession(
                        baseUrl        = creds.portalUrl,
                        macAddress     = creds.macAddress,
                        client         = HttpClientHolder.client,
                        username      = mac,
                        password      = token,
                        userAgent     = creds.userAgent
                    )
                    if (!portal.load()) return null

                    val chJ  = scope.async { fetchPortalChannels(portal) }
                    val catJ = scope.async { fetchPortalCategories(portal) }
                    val genJ = scope.async { fetchPortalGenres(portal) }

                    ActivationRequest(
                        channels   = chJ.await().toChannelItems(tvFilterIdList),
                        categories = catJ.await().toChannelItems(),
                        genres     = genJ.await().toChannelItems()
                    )
                }
            }
        } catch (e: Exception) {
            // Rethrowing keeps coroutine cancellation, including timeouts, from being reported as
            // a failed load.
            if (e is CancellationException) throw e
            // Any other exception, including one from a !! on absent Stalker fields, ends as null.
            Log.e(appConfig.TAG, "Channel load failed", e)
            null
        }
    }

    // Filter channels by an allow-list of IDs; a null filter means "keep all".
    private fun List<ChannelEntry>.toChannelItems(filterIds: List<String>? = null) =
        this.filter { filterIds?.contains(it.id) ?: true }
            .map { ChannelItem(it.id, 12, it.name, false) }

    // Map Category objects to ChannelItems; skips entries with null id or name.
    private fun List<Category>?.toCategoryItems(filterIds: List<String>? = null) =
        this?.filter { it.id != null && it.name != null && (filterIds?.contains(it.id) ?: true) }
            ?.map { ChannelItem(it.id!!, 12, it.name!!, false) }
            ?: emptyList()
}
