package app.core

import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.statement.bodyAsText
import io.ktor.http.URLBuilder
import io.ktor.http.Url
import io.ktor.http.appendPathSegments
import io.ktor.http.isSuccess
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive

/** The Xtream client as LoginCoroutine, PortalSyncAction and LoginStatusUpdater name it. */
typealias PortalConfig = XtreamApi

/**
 * An Xtream Codes account on one server: log-in and account info, categories, streams, VOD and
 * series info, short EPG, and the stream and catch-up URLs (player_api.php).
 */
class XtreamApi(serverUrl: String, val username: String, private val client: HttpClient) {
    val serverUrl: String = serverUrl.trim().removeSuffix("/")
    // The settings of the client's content negotiation (HttpSetupLambda kind 17).
    private val json = Json {
        isLenient = true
        ignoreUnknownKeys = true
        coerceInputValues = true
    }
    private var password: String = ""
    private var serverTimeZone: TimeZone = TimeZone.getDefault()

    /** The user_info of the last log-in, null before one. */
    var userInfo: XtreamUserInfo? = null
        private set

    /** Logs in with the password; true when the server accepted the account. */
    suspend fun login(password: String): Boolean {
        this.password = password
        val root = json.parseToJsonElement(request("player_api.php")) as? JsonObject ?: return false
        val info = root["user_info"]?.let { json.decodeFromJsonElement(XtreamUserInfoSerializer.INSTANCE, it) as XtreamUserInfo }
        (root["server_info"] as? JsonObject)?.get("timezone")?.jsonPrimitive?.contentOrNull?.let { serverTimeZone = TimeZone.getTimeZone(it) }
        userInfo = info
        return info?.auth == 1
    }

    /** The account's user_info, read again from the server. */
    suspend fun getAccountInfo(): XtreamUserInfo? {
        login(password)
        return userInfo
    }

    /** GET of a path under the server with this account's username and password; the body text. */
    suspend fun request(path: String): String {
        val url = URLBuilder(serverUrl).apply {
            val query = path.substringAfter('?', "")
            appendPathSegments(path.substringBefore('?'))
            parameters.append("username", username)
            parameters.append("password", this@XtreamApi.password)
            if (query.isNotEmpty()) for (pair in query.split('&')) {
                parameters.append(pair.substringBefore('='), pair.substringAfter('=', ""))
            }
        }.build()
        val response = client.get(url)
        val body = response.bodyAsText()
        if (!response.status.isSuccess()) {
            val code = response.status.value
            throw ApiException("HTTP Error $code for ${url.encodedPath}", isAuthError = code == 401 || code == 403, retryable = code >= 500)
        }
        if (body.isBlank()) throw ApiException("Empty or null response body")
        return body
    }

    /** player_api.php with an action (and extra parameters); the body text. */
    suspend fun requestAction(action: String, vararg params: Pair<String, Any?>): String {
        val extra = params.filter { it.second != null }.joinToString("") { "&${it.first}=${it.second}" }
        return request("player_api.php?action=$action$extra")
    }

    suspend fun fetchLiveCategories(): List<XtreamCategoryDto> = categories("get_live_categories")

    suspend fun fetchVodCategories(): List<XtreamCategoryDto> = categories("get_vod_categories")

    suspend fun getSeriesCategories(): List<XtreamCategoryDto> = categories("get_series_categories")

    private suspend fun categories(action: String): List<XtreamCategoryDto> =
        json.decodeFromString(ListSerializer(XtreamCategoryDto.serializer()), requestAction(action))

    /** Live streams, all or of one category. */
    suspend fun getLiveStreams(categoryId: String?): List<XtreamLiveStream> =
        json.decodeFromString(ListSerializer(XtreamLiveStreamSerializer.INSTANCE), requestAction("get_live_streams", "category_id" to categoryId))
            .map { it as XtreamLiveStream }

    /** Movies, all or of one category; limit keeps only the first ones. */
    suspend fun getVodStreams(categoryId: String?, limit: Int?): List<XtreamVodStream> {
        val all = json.decodeFromString(ListSerializer(XtreamVodStreamSerializer.INSTANCE), requestAction("get_vod_streams", "category_id" to categoryId))
            .map { it as XtreamVodStream }
        return if (limit != null) all.take(limit) else all
    }

    /** Series, all or of one category. */
    suspend fun getSeries(categoryId: String?): List<XtreamSeries> =
        json.decodeFromString(ListSerializer(XtreamSeriesSerializer.INSTANCE), requestAction("get_series", "category_id" to categoryId))
            .map { it as XtreamSeries }

    /** One movie's info and stream record. */
    suspend fun getVodInfo(vodId: Int): XtreamVodInfoResponse =
        json.decodeFromString(XtreamVodInfoResponseSerializer.INSTANCE, requestAction("get_vod_info", "vod_id" to vodId)) as XtreamVodInfoResponse

    /** One series' seasons, episodes and info. */
    suspend fun getSeriesInfo(seriesId: String): XtreamSeriesInfoResponse =
        json.decodeFromString(SeriesInfoResponseSerializer.INSTANCE, requestAction("get_series_info", "series_id" to seriesId)) as XtreamSeriesInfoResponse

    /** The name of a series, from its series info. */
    suspend fun getSeriesInfoTitle(seriesId: String, streamType: String, containerExtension: String?): String? =
        getSeriesInfo(seriesId).info?.name

    /**
     * The programme now on a channel, from get_short_epg (title and description decoded), or null
     * when the server lists none. isSeries and isStream do not change the request.
     */
    suspend fun getShortEpg(channelId: String, limit: Int?, isSeries: Boolean, isStream: Boolean): XtreamEpgListing? {
        val listings = json.decodeFromString(XtreamEpgListings.serializer(), requestAction("get_short_epg", "stream_id" to channelId, "limit" to limit))
        return listings.epgListings.firstOrNull()?.let { it.copy(title = decode(it.title), description = decode(it.description)) }
    }

    private fun decode(value: String?): String? =
        value?.let { try { String(Base64.getDecoder().decode(it), Charsets.UTF_8) } catch (e: IllegalArgumentException) { it } }

    /** The URL of a live ("live"), movie ("movie") or episode ("series") stream. */
    fun buildStreamUrl(streamId: Any, kind: String, extension: String?): String =
        "$serverUrl/$kind/$username/$password/$streamId.${extension?.ifBlank { null } ?: "ts"}"

    /** The catch-up URL of a live stream: durationMin minutes from startSec (epoch seconds), in the server's time zone. */
    suspend fun fetchCatchUpUrl(streamId: String, startSec: Long, durationMin: Long): String {
        val format = SimpleDateFormat("yyyy-MM-dd:HH-mm", Locale.US)
        format.timeZone = serverTimeZone
        return "$serverUrl/timeshift/$username/$password/$durationMin/${format.format(Date(startSec * 1000))}/$streamId.ts"
    }
}
