/*
 * Stores the app's settings and cached lists in one Preferences DataStore, reached through
 * appContext.appDataStore, under typed keys held mostly in the companion object. Reads come in two
 * forms: flow properties that follow a single key, and suspend getters that take one snapshot with
 * data.first(). Lists and maps are saved as JSON strings under a single string key each, and are
 * encoded and decoded with kotlinx.serialization. A missing key, bad JSON or a read failure gives
 * 0, false, null or an empty collection. Most setters swallow write errors, but some let them
 * reach the caller. Reading or saving recent channels also copies the list into
 * ChannelSource.current.
 */
package app.core

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.dramerix.iptvverse.data.local.FirebasePlaylistCache
import com.dramerix.iptvverse.data.local.StoredFavorite
import com.dramerix.iptvverse.data.local.StoredM3uPlaylistWithCount
import com.dramerix.iptvverse.data.local.StoredRecentChannel
import com.dramerix.iptvverse.ui.theme.ThemeConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class PreferencesStore(private val appContext: Context) {
    /**
     * A getter, so appContext.appDataStore is looked up again on each access instead of being held
     * in a field.
     */
    private val appDataStore get() = appContext.appDataStore
    val settingsLazy = lazy { appContext.applicationContext }
    private val dataStoreLazy by lazy { appContext.appDataStore }
    /**
     * Uses the default configuration, so JSON that holds fields a class does not declare fails to
     * decode; the catch blocks below turn that into null or an empty result.
     */
    val json = Json {}

    companion object {
        private val GOOGLE_ID_KEY = stringPreferencesKey("google_id")
        private val GOOGLE_EMAIL_KEY = stringPreferencesKey("google_email")
        private val GOOGLE_DISPLAY_NAME_KEY = stringPreferencesKey("google_display_name")
        private val IS_GOOGLE_SIGNED_IN_KEY = booleanPreferencesKey("is_google_signed_in")

        /**
         * These key names are what is written to disk, version suffixes included; renaming one
         * leaves the old value unread under its old name.
         */
        val EPG_SUCCESS_METADATA_KEY = stringPreferencesKey("epg_success_metadata_map_v1")
        val CACHED_PLAYLISTS_KEY = stringPreferencesKey("cached_playlists_json_v1")
        val CUSTOM_EPG_URL_KEY = stringPreferencesKey("custom_epg_url")
        val CUSTOM_EPG_URL_SAVED_KEY = booleanPreferencesKey("is_custom_epg_url_saved")
        val TERMS_ACCEPTED_KEY = stringPreferencesKey("terms_accepted_v1")
        val SEARCH_HISTORY_KEY = stringPreferencesKey("search_history_v2")
        val LAYOUT_CATEGORIES_ON_RIGHT_KEY = booleanPreferencesKey("layout_categories_on_right_v1")
        val NETFLIX_STYLE_LAYOUT_KEY = booleanPreferencesKey("use_netflix_style_layout_v1")
        val LAST_SELECTED_HOME_PANEL_KEY = stringPreferencesKey("last_selected_home_panel_v1")
        val SWIPE_HINT_SHOWN_KEY = booleanPreferencesKey("swipe_hint_shown_v1")
        val DOWNLOAD_PATH_KEY = stringPreferencesKey("download_path_key")
        val VIDEO_PLAYER_AUTO_ROTATE_KEY = booleanPreferencesKey("video_player_auto_rotate")
        val SKIP_MINI_PLAYER_KEY = booleanPreferencesKey("skip_mini_player_v1")
        val APP_LANGUAGE_KEY = stringPreferencesKey("app_language_v1")
        val SELECTED_THEME_ID_KEY = stringPreferencesKey("selected_theme_id_v1")
        val CUSTOM_THEME_KEY = stringPreferencesKey("custom_theme_v1")
        val RATING_SUCCESSFUL_ACTIONS_COUNT_KEY = intPreferencesKey("rating_successful_actions_count_v1")
        val RATING_LAST_PROMPT_TIME_KEY = longPreferencesKey("rating_last_prompt_time_v1")
        val RATING_HAS_RATED_KEY = booleanPreferencesKey("rating_has_rated_v1")
        val RATING_DECLINED_COUNT_KEY = intPreferencesKey("rating_declined_count_v1")
        val LAST_AD_SHOWN_TIME_KEY = longPreferencesKey("last_ad_shown_time_v1")
        /**
         * The favorites, recent channels and M3U playlists keys each hold a whole JSON array as
         * one string, so every save rewrites the full list.
         */
        val FAVORITES_KEY = stringPreferencesKey("favorites_json_v1")
        val RECENT_CHANNELS_KEY = stringPreferencesKey("recent_channels_json_v1")
        val M3U_PLAYLISTS_WITH_COUNT_KEY = stringPreferencesKey("m3u_playlists_with_count_json_v1")
    }

    // Read failures fall back to empty preferences
    val epgMetadataFlow: Flow<String?> =
        appDataStore.data.catch { emit(emptyPreferences()) }.map { it[EPG_SUCCESS_METADATA_KEY] }
    /**
     * After a read error, catch emits the empty preferences once and then the flow ends, so
     * collectors get one null and no later updates.
     */
    val cachedPlaylistsFlow: Flow<String?> =
        appDataStore.data.catch { emit(emptyPreferences()) }.map { it[CACHED_PLAYLISTS_KEY] }
    val customEpgUrlFlow: Flow<String?> =
        appDataStore.data.catch { emit(emptyPreferences()) }.map { it[CUSTOM_EPG_URL_KEY] }
    val searchHistoryFlow: Flow<String?> =
        appDataStore.data.catch { emit(emptyPreferences()) }.map { it[SEARCH_HISTORY_KEY] }
    val lastHomePanelFlow: Flow<String?> =
        appDataStore.data.catch { emit(emptyPreferences()) }.map { it[LAST_SELECTED_HOME_PANEL_KEY] }
    val downloadPathFlow: Flow<String?> =
        appDataStore.data.catch { emit(emptyPreferences()) }.map { it[DOWNLOAD_PATH_KEY] }
    val termsAcceptedFlow: Flow<String?> =
        appDataStore.data.catch { emit(emptyPreferences()) }.map { it[TERMS_ACCEPTED_KEY] }
    /**
     * The whole Preferences object with the same fallback; load and flow both read from it.
     */
    val preferencesFlow: Flow<Preferences> = appDataStore.data.catch { emit(emptyPreferences()) }
    // The stored preferences as they are now, read once (ResumableJvContinuation resumes it).
    suspend fun load(): Preferences = preferencesFlow.first()
    val layoutOnRightFlow: Flow<Boolean?> =
        appDataStore.data.catch { emit(emptyPreferences()) }.map { it[LAYOUT_CATEGORIES_ON_RIGHT_KEY] }
    val netflixLayoutFlow: Flow<Boolean?> =
        appDataStore.data.catch { emit(emptyPreferences()) }.map { it[NETFLIX_STYLE_LAYOUT_KEY] }
    /**
     * A member rather than a companion key, so a new key object is made for each instance;
     * DataStore compares keys by name, so every instance reads the same entry.
     */
    val TV_FAVORITE_HINT_KEY = booleanPreferencesKey("tv_favorite_hint_shown_v1")
    val selectedThemeFlow: Flow<String?> =
        appDataStore.data.catch { emit(emptyPreferences()) }.map { it[SELECTED_THEME_ID_KEY] }
    val customEpgUrlSavedFlow: Flow<Boolean?> =
        appDataStore.data.catch { emit(emptyPreferences()) }.map { it[CUSTOM_EPG_URL_SAVED_KEY] }
    val videoAutoRotateFlow: Flow<Boolean?> =
        appDataStore.data.catch { emit(emptyPreferences()) }.map { it[VIDEO_PLAYER_AUTO_ROTATE_KEY] }
    val skipMiniPlayerFlow: Flow<Boolean?> =
        appDataStore.data.catch { emit(emptyPreferences()) }.map { it[SKIP_MINI_PLAYER_KEY] }
    val appLanguageFlow: Flow<String?> =
        appDataStore.data.catch { emit(emptyPreferences()) }.map { it[APP_LANGUAGE_KEY] }
    val customThemeFlow: Flow<ThemeConfig?> =
        appDataStore.data.catch { emit(emptyPreferences()) }.map { prefs ->
            prefs[CUSTOM_THEME_KEY]?.let { configStr ->
                try {
                    // A stored theme that no longer decodes gives null, the same as having no
                    // custom theme.
                    json.decodeFromString(ThemeConfig.serializer(), configStr)
                } catch (e: Exception) {
                    null
                }
            }
        }
    // The stored preferences, as StateCollector hands them to FlowCollectorImpl.
    val flow: Flow<Preferences> get() = preferencesFlow
    // The custom theme's updates, as StateCollector2 collects them.
    val updates: Flow<ThemeConfig?> get() = customThemeFlow

    /**
     * The getters read appDataStore.data directly and catch their own errors; an absent key gives
     * 0L here, 0 or false in the others.
     */
    suspend fun getRatingLastPromptTime(): Long =
        try { appDataStore.data.first()[RATING_LAST_PROMPT_TIME_KEY] ?: 0L } catch (e: Exception) { 0L }

    suspend fun getRatingDeclinedCount(): Int =
        try { appDataStore.data.first()[RATING_DECLINED_COUNT_KEY] ?: 0 } catch (e: Exception) { 0 }

    suspend fun getRatingHasRated(): Boolean =
        try { appDataStore.data.first()[RATING_HAS_RATED_KEY] ?: false } catch (e: Exception) { false }

    suspend fun getRatingSuccessfulActionsCount(): Int =
        try { appDataStore.data.first()[RATING_SUCCESSFUL_ACTIONS_COUNT_KEY] ?: 0 } catch (e: Exception) { 0 }

    /**
     * The read and the write happen inside one edit, so increments from different callers do not
     * overwrite each other; an absent count becomes 1 and 4 becomes 5. There is no catch, so a
     * write error reaches the caller.
     */
    suspend fun addRatingSuccessfulAction() {
        appDataStore.edit { it[RATING_SUCCESSFUL_ACTIONS_COUNT_KEY] = (it[RATING_SUCCESSFUL_ACTIONS_COUNT_KEY] ?: 0) + 1 }
    }

    // Swipe hint shown flag
    suspend fun isSwipeHintShown(): Boolean =
        try {
            appDataStore.data.first()[SWIPE_HINT_SHOWN_KEY] ?: false
        } catch (e: Exception) {
            false
        }

    suspend fun isTvFavoriteHintShown(): Boolean {
        return try {
            // An absent flag reads as false, so the hint counts as not shown until something
            // writes true.
            appDataStore.data.first()[TV_FAVORITE_HINT_KEY] ?: false
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Same result as getCachedPlaylists.
     */
    suspend fun getPlaylists(): List<FirebasePlaylistCache> = getCachedPlaylists()

    suspend fun getCachedPlaylists(): List<FirebasePlaylistCache> {
        return try {
            val prefs = appDataStore.data.first()
            val jsonStr = prefs[CACHED_PLAYLISTS_KEY]
            if (jsonStr != null) {
                // Uses the Json companion instance, not the json field; both have the default
                // settings, so decoding behaves the same.
                Json.decodeFromString(ListSerializer(FirebasePlaylistCache.serializer()), jsonStr)
            } else emptyList()
        } catch (e: Exception) {
            emptyList()
        }
    }

    /**
     * The cached playlists as entries, again on every change. An unknown type becomes OFFLINE and a
     * missing count -1; bad JSON gives an empty list.
     */
    fun getAlljsonItemsFlow(): Flow<List<PlaylistEntry>> = cachedPlaylistsFlow.map { jsonStr ->
        val cached = try {
            // Decoded again on each emission of cachedPlaylistsFlow, so every change to the key
            // makes a fresh list.
            if (jsonStr != null) Json.decodeFromString(ListSerializer(FirebasePlaylistCache.serializer()), jsonStr) else emptyList()
        } catch (e: Exception) {
            emptyList()
        }
        cached.map {
            PlaylistEntry(
                id = it.documentId,
                name = it.name,
                type = PlaylistType.values().firstOrNull { type -> type.name == it.type } ?: PlaylistType.OFFLINE,
                url = it.url,
                macAddress = it.macAddress,
                portalUrl = it.endpoint,
                channelCount = it.channelCount ?: -1,
                movieCount = it.movieCount ?: -1,
                seriesCount = it.seriesCount ?: -1,
                lastUpdated = it.lastUsed,
                isFileImport = it.isFileImport
            )
        }
    }

    // The counts stored with a cached playlist; -1 when the playlist or its count is unknown.
    suspend fun countChannels(playlistId: String): Int =
        getCachedPlaylists().firstOrNull { it.documentId == playlistId }?.channelCount ?: -1

    /**
     * Each call reads and decodes the whole cached list; if ids repeat, the first match gives the
     * count.
     */
    suspend fun countMovies(playlistId: String): Int =
        getCachedPlaylists().firstOrNull { it.documentId == playlistId }?.movieCount ?: -1

    suspend fun countSeries(playlistId: String): Int =
        getCachedPlaylists().firstOrNull { it.documentId == playlistId }?.seriesCount ?: -1

    /**
     * Favorites and recent channels are JSON lists; a missing key, bad JSON or a read failure
     * gives an empty list.
     */
    suspend fun getFavorites(): List<StoredFavorite> {
        return try {
            val jsonStr = appDataStore.data.first()[FAVORITES_KEY]
            if (jsonStr != null) json.decodeFromString(ListSerializer(StoredFavorite.serializer()), jsonStr) else emptyList()
        } catch (e: Exception) {
            emptyList()
        }
    }

    /**
     * Replaces the stored list with exactly the given one, with no merge and no catch, so encoding
     * or write errors reach the caller.
     */
    suspend fun saveFavorites(favorites: List<StoredFavorite>) {
        val jsonStr = json.encodeToString(ListSerializer(StoredFavorite.serializer()), favorites)
        appDataStore.edit { it[FAVORITES_KEY] = jsonStr }
    }

    /**
     * The also block runs on the fallback too, so a read failure sets ChannelSource.current to an
     * empty list.
     */
    suspend fun getRecentChannels(): List<StoredRecentChannel> {
        return try {
            val jsonStr = appDataStore.data.first()[RECENT_CHANNELS_KEY]
            if (jsonStr != null) json.decodeFromString(ListSerializer(StoredRecentChannel.serializer()), jsonStr) else emptyList()
        } catch (e: Exception) {
            emptyList()
        }.also { ChannelSource.current = it }
    }

    suspend fun saveRecentChannels(channels: List<StoredRecentChannel>) {
        // ChannelSource.current is set before the write is tried, so it already holds the new list
        // even if the edit then throws.
        ChannelSource.current = channels
        val jsonStr = json.encodeToString(ListSerializer(StoredRecentChannel.serializer()), channels)
        appDataStore.edit { it[RECENT_CHANNELS_KEY] = jsonStr }
    }

    // The M3U playlists imported on this device with their counts, most recently used first (M3uPlaylistImport
    // records each; SelectedPlaylistSync picks from them). Bad JSON or a read failure gives an empty list.
    suspend fun playlistsWithCount(): List<StoredM3uPlaylistWithCount> {
        // The sort is applied after decoding, so the stored JSON can be in any order;
        // sortedByDescending is stable, so entries with equal lastUsed keep their stored order.
        return try {
            val jsonStr = appDataStore.data.first()[M3U_PLAYLISTS_WITH_COUNT_KEY]
            if (jsonStr != null) json.decodeFromString(ListSerializer(StoredM3uPlaylistWithCount.serializer()), jsonStr) else emptyList()
        } catch (e: Exception) {
            emptyList()
        }.sortedByDescending { it.lastUsed }
    }

    // The most recently used playlist imported from a url; a file import is only read back through playlistsWithCount.
    suspend fun firstPlaylistWithCount(): StoredM3uPlaylistWithCount? = playlistsWithCount().firstOrNull { !it.isFileImport }

    // Records a playlist, replacing the one with the same url (QueryAction kind 0 matches it).
    suspend fun savePlaylistWithCount(playlist: StoredM3uPlaylistWithCount) {
        // The list is read through playlistsWithCount, so a read failure counts as an empty list
        // and the key is rewritten holding only the new playlist.
        val sameUrl = QueryAction(playlist.url, 0)
        // The new playlist goes at the end of the filtered list; order is fixed only when it is
        // read back. For example, stored A(url1, lastUsed 5) and B(url2, 9), then saving A2(url1,
        // 12), stores [B, A2], which reads back as [A2, B].
        val playlists = playlistsWithCount().filterNot { sameUrl.invoke(it) as Boolean } + playlist
        val jsonStr = json.encodeToString(ListSerializer(StoredM3uPlaylistWithCount.serializer()), playlists)
        appDataStore.edit { it[M3U_PLAYLISTS_WITH_COUNT_KEY] = jsonStr }
    }

    // EPG URL -> last successful load timestamp, stored as JSON
    fun getEpgSuccessMetadata(prefs: Preferences): MutableMap<String, Long> {
        // Always returns a new mutable map, so callers can change it without touching preferences;
        // an absent key and bad JSON both give an empty map.
        val metadataStr = prefs[EPG_SUCCESS_METADATA_KEY]
        if (metadataStr != null) {
            return try {
                json.decodeFromString<MutableMap<String, Long>>(metadataStr)
            } catch (e: Exception) {
                mutableMapOf()
            }
        }
        return mutableMapOf()
    }

    /**
     * Removes only the cached playlists key; the M3U playlists key stays.
     */
    suspend fun clearAllPlaylists() {
        try {
            appDataStore.edit { it.remove(CACHED_PLAYLISTS_KEY) }
        } catch (e: Exception) {
        }
    }

    suspend fun setVideoAutoRotate(value: Boolean) {
        try {
            appDataStore.edit { prefs -> prefs[VIDEO_PLAYER_AUTO_ROTATE_KEY] = value }
        } catch (e: Exception) {
        }
    }

    /**
     * Writes false to the TV favorite hint and leaves every other entry as it is.
     */
    suspend fun clearPreferences() {
        try {
            appDataStore.edit { prefs ->
                prefs[TV_FAVORITE_HINT_KEY] = false
            }
        } catch (e: Exception) {
        }
    }

    // Full factory-reset wipe: removes every appDataStore entry
    suspend fun clearSettings() {
        // Each key found in the snapshot is removed through MutablePreferences inside one edit, so
        // the removals are saved together.
        try {
            appDataStore.edit { prefs ->
                prefs.asMap().entries.forEach { entry ->
                    @Suppress("UNCHECKED_CAST")
                    (prefs as? androidx.datastore.preferences.core.MutablePreferences)?.let { mutable ->
                        mutable.remove(entry.key as androidx.datastore.preferences.core.Preferences.Key<Any>)
                    }
                }
                // Set after the removals, so the hint key still exists afterward with the value
                // false, which reads the same as absent in isTvFavoriteHintShown.
                prefs[TV_FAVORITE_HINT_KEY] = false
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Encoding sits inside the try, so both serialization errors and write errors are dropped and
     * the old cache stays.
     */
    suspend fun savePlaylists(playlists: List<FirebasePlaylistCache>) {
        try {
            val jsonStr = Json.encodeToString(
                ListSerializer(FirebasePlaylistCache.serializer()),
                playlists
            )
            appDataStore.edit { it[CACHED_PLAYLISTS_KEY] = jsonStr }
        } catch (e: Exception) {
        }
    }
    suspend fun setSkipMiniPlayer(value: Boolean) {
        try {
            appDataStore.edit { prefs ->
                prefs[SKIP_MINI_PLAYER_KEY] = value
            }
        } catch (e: Exception) {
        }
    }

    suspend fun saveCustomTheme(config: ThemeConfig) {
        try {
            // Encoding is inside the try, so a theme that fails to serialize leaves the stored
            // theme unchanged.
            val configStr = json.encodeToString(ThemeConfig.serializer(), config)
            appDataStore.edit { prefs ->
                prefs[CUSTOM_THEME_KEY] = configStr
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Stored as the string "true", not a boolean, so termsAcceptedFlow emits that text; there is
     * no catch here.
     */
    suspend fun saveTermsAccepted() {
        appDataStore.edit { prefs ->
            prefs[TERMS_ACCEPTED_KEY] = "true"
        }
    }

    suspend fun saveDownloadPath(path: String) {
        try {
            appDataStore.edit { prefs ->
                prefs[DOWNLOAD_PATH_KEY] = path
            }
        } catch (e: Exception) {
        }
    }

    suspend fun saveLastAdShownTime(time: Long) {
        try {
            appDataStore.edit { prefs ->
                prefs[LAST_AD_SHOWN_TIME_KEY] = time
            }
        } catch (e: Exception) {
        }
    }

    // The search overlay's history, newest first, as the JSON list searchHistoryFlow reads.
    suspend fun saveSearchHistory(history: List<String>) {
        // Saved as a JSON string array in the order given, replacing the earlier history.
        try {
            appDataStore.edit { prefs ->
                prefs[SEARCH_HISTORY_KEY] = json.encodeToString(history)
            }
        } catch (e: Exception) {
        }
    }

    suspend fun saveSelectedThemeId(id: String) {
        try {
            appDataStore.edit { prefs ->
                prefs[SELECTED_THEME_ID_KEY] = id
            }
        } catch (e: Exception) {
        }
    }

    /**
     * The map is read, updated and written in one edit, so it sees the current stored value. For
     * example, {"a":100} with ("b", 200) becomes {"a":100,"b":200}, and a url already present gets
     * its timestamp replaced. Bad stored JSON starts over from an empty map and drops the old
     * entries.
     */
    suspend fun saveEpgSuccessTimestamp(epgUrl: String, timestamp: Long) {
        try {
            appDataStore.edit { prefs ->
                val metadata = getEpgSuccessMetadata(prefs)
                metadata[epgUrl] = timestamp
                prefs[EPG_SUCCESS_METADATA_KEY] = json.encodeToString(metadata)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Both counters are zeroed in one edit; the has-rated flag and the last prompt time stay.
     */
    suspend fun resetRatingCounters() {
        try {
            appDataStore.edit { prefs ->
                prefs[RATING_SUCCESSFUL_ACTIONS_COUNT_KEY] = 0
                prefs[RATING_DECLINED_COUNT_KEY] = 0
            }
        } catch (e: Exception) {
        }
    }
    suspend fun saveAppLanguage(language: String) {
        try {
            appDataStore.edit { prefs ->
                prefs[APP_LANGUAGE_KEY] = language
            }
        } catch (e: Exception) {
        }
    }

    suspend fun setRatingHasRated(hasRated: Boolean) {
        try {
            appDataStore.edit { prefs ->
                prefs[RATING_HAS_RATED_KEY] = hasRated
            }
        } catch (e: Exception) {
        }
    }

    /**
     * The empty check runs after trimming but before the pipes are removed. So blank input writes
     * nothing and keeps the previous URL, while " a|b " is saved as "ab" and "|" alone is saved as
     * an empty string. The saved flag under CUSTOM_EPG_URL_SAVED_KEY is not written here.
     */
    suspend fun saveCustomEpgUrl(url: String) {
        val cleanUrl = url.trim()
        if (cleanUrl.isNotEmpty()) {
            // strip '|' characters from the URL
            val finalUrl = cleanUrl.replace("|", "")
            appDataStore.edit { prefs ->
                prefs[CUSTOM_EPG_URL_KEY] = finalUrl
            }
        }
    }
    /**
     * There is no catch, so a write error reaches the caller.
     */
    suspend fun clearCustomEpgUrl() {
        appDataStore.edit { prefs -> prefs.remove(CUSTOM_EPG_URL_KEY) }
    }
    suspend fun setSwipeHintShown(shown: Boolean) {
        try {
            appDataStore.edit { prefs ->
                prefs[SWIPE_HINT_SHOWN_KEY] = shown
            }
        } catch (e: Exception) {
        }
    }
    suspend fun saveRatingLastPromptTime(time: Long) {
        try {
            appDataStore.edit { prefs ->
                prefs[RATING_LAST_PROMPT_TIME_KEY] = time
            }
        } catch (e: Exception) {
        }
    }

    suspend fun saveLastSelectedHomePanel(path: String) {
        try {
            appDataStore.edit { prefs ->
                prefs[LAST_SELECTED_HOME_PANEL_KEY] = path
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Gives null for a url that has never loaded, when no metadata is stored, and when the read
     * fails.
     */
    suspend fun getEpgSuccessTimestamp(url: String): Long? {
        return try {
            val prefs = appDataStore.data.first()
            getEpgSuccessMetadata(prefs)[url]
        } catch (e: Exception) {
            null
        }
    }
}

// A cached playlist's id, as ListFilterJob matches it.
val FirebasePlaylistCache.id: String get() = documentId
