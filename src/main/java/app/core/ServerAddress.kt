package app.core

import java.net.InetAddress
import java.net.URI

// The current server's address (StartupRunner): prepare resolves the server URL's host to its IP, load gives the
// IP and port. The URL is the signed-in Xtream server's or the Stalker portal's. fetchItem asks the Xtream server
// for a movie's details.
class ServerAddress(private val api: () -> XtreamApi? = { null }, private val serverUrl: () -> String?) {
    private var ip: String? = null
    private var port: Int = -1

    fun prepare() {
        val uri = URI(serverUrl() ?: throw IllegalStateException("No server"))
        ip = InetAddress.getByName(uri.host).hostAddress
        port = if (uri.port != -1) uri.port else if (uri.scheme == "https") 443 else 80
    }

    fun load(): Pair<String, Int> = Pair(ip ?: throw IllegalStateException("Not prepared"), port)

    /**
     * The movie [id] (named [title]) with its details from the signed-in Xtream server's get_vod_info, null without one.
     * The server is asked each time, so [force] changes nothing here (FavoriteRatingLoader reads it for the playback
     * fields); play is the movie's stream URL. No response of the server holds subtitles or the lists.
     */
    suspend fun fetchItem(id: String, title: String, isLocked: Boolean, force: Boolean): CategoryItem? {
        val client = api() ?: return null
        val response = client.getVodInfo(id.toInt())
        val info: VodInfo? = response.info
        val movie: XtreamVodStream? = response.movieData
        return CategoryItem(id, title, isLocked = isLocked, rate = info?.rating, year = info?.releasedate, dtAdd = movie?.added,
            summary = info?.plot, durSec = info?.durationSecs?.toString(), durHuman = info?.duration,
            play = movie?.let { client.buildStreamUrl(it.streamId, "movie", it.containerExtension) })
    }
}
