/*
 * Checks the Xtream client and the Stalker session against the catalog of the class-wide stub
 * server. It covers login outcomes, categories and streams, VOD and series details, Stalker genres
 * and paged channels, and the stream URLs each builds. Each test runs its calls inside
 * runBlocking, and the Xtream tests log in with stubpass before asking for catalog data.
 */
package app.core

import com.dramerix.iptvverse.StubServerRule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Xtream and Stalker clients against the stand-in IPTV server and its catalog (Robolectric for the client's logcat logger). */
@RunWith(RobolectricTestRunner::class)
class IptvClientTest {
    companion object {
        @ClassRule @JvmField val server = StubServerRule()
    }

    /**
     * A new client on every call, so a failed login on one leaves the client a test later logs in
     * with unaffected.
     */
    private fun xtream() = XtreamApi(server.baseUrl(), "stubuser", HttpClientHolder.client)

    @Test
    fun xtreamLogsInAndListsLiveStreamsOfACategory() = runBlocking {
        // A wrong password and an account the server reports as expired both make login return
        // false rather than throw.
        assertFalse(xtream().login("wrongpass"))
        assertFalse(XtreamApi(server.baseUrl(), "expireduser", HttpClientHolder.client).login("expiredpass"))
        val api = xtream()
        assertTrue(api.login("stubpass"))
        assertEquals("Active", api.userInfo!!.status)
        // expDate is kept as the raw string the server sends.
        assertEquals("1893456000", api.userInfo!!.expDate)
        assertEquals(listOf("1" to "News", "2" to "Sports", "3" to "Kids"), api.fetchLiveCategories().map { it.categoryId to it.categoryName })
        val sports = api.getLiveStreams("2")
        assertEquals(listOf(103, 104, 105), sports.map { it.streamId })
        assertEquals("Stub Sports One", sports[0].name)
        assertEquals("sports1.stub", sports[0].epgChannelId)
        assertEquals(1, sports[0].tvArchive)
        assertEquals(0, sports[1].tvArchive)
        // A null category lists every stream, seven across the three categories.
        assertEquals(7, api.getLiveStreams(null).size)
        // A live URL is base/live/<user>/<password>/<stream id>, ending in .ts when the extension
        // argument is null.
        assertEquals("${server.baseUrl()}/live/stubuser/stubpass/103.ts", api.buildStreamUrl(103, "live", null))
    }

    @Test
    fun xtreamReadsVodAndSeriesInfo() = runBlocking {
        val api = xtream()
        assertTrue(api.login("stubpass"))
        val vod = api.getVodInfo(202)
        assertEquals("Sine Wave Heist", vod.info!!.name)
        // The duration is in seconds: 104 minutes gives 6240.
        assertEquals(104 * 60, vod.info!!.durationSecs)
        assertEquals("Mia Pixel", vod.info!!.cast)
        assertEquals(202, vod.movieData!!.streamId)
        assertEquals("10", vod.movieData!!.categoryId)
        assertEquals("mp4", vod.movieData!!.containerExtension)
        assertEquals(3.25f, vod.movieData!!.rating5Based!!, 0.001f)

        val series = api.getSeriesInfo("301")
        assertEquals("Signal Lost", series.info!!.name)
        assertEquals(2, series.seasons.size)
        assertEquals(setOf("1", "2"), series.episodes.keys)
        // Episodes are grouped under the season number as a string key; their ids are strings,
        // while season and episode numbers are ints.
        assertEquals(listOf("Pilot Tone", "Dead Air"), series.episodes["1"]!!.map { it.title })
        assertEquals(listOf("3011", "3012"), series.episodes["1"]!!.map { it.id })
        assertEquals(2, series.episodes["2"]!![0].season)
        assertEquals(1, series.episodes["2"]!![0].episodeNum)
        assertEquals("Signal Lost", api.getSeriesInfoTitle("301", "series", "mp4"))
    }

    @Test
    fun stalkerConnectsListsGenresAndChannelsAndCreatesLinks() = runBlocking {
        // A MAC the server does not know makes connect return false instead of throwing.
        assertFalse(StalkerSession(server.baseUrl(), "00:1A:79:00:00:99", HttpClientHolder.client, null, null, null).connect())
        val session = StalkerSession(server.baseUrl(), "00:1A:79:00:00:01", HttpClientHolder.client, null, null, null)
        assertTrue(session.connect())
        assertTrue(session.hasKey)
        // A successful connect leaves a 32-character key.
        assertEquals(32, session.key!!.length)

        val genres = session.fetchTvGenres()
        assertEquals(listOf("*", "1", "2", "3"), genres.map { it.id })
        assertEquals(listOf("All", "News", "Sports", "Kids"), genres.map { it.title })
        assertEquals(listOf("Action", "Comedy"), session.fetchMovieGenres().drop(1).map { it.title })

        // The catalog pages by 3: 7 channels make pages of 3, 3 and 1.
        val first = session.fetchPage(null, 1, 0, null)
        assertEquals(7, first.totalCount)
        assertEquals(listOf("101", "102", "103"), first.items.map { it.id })
        assertEquals("Stub News 24", first.items[0].name)
        // Pages are numbered from 1: page 3 holds the seventh channel alone.
        assertEquals(listOf("107"), session.fetchPage(null, 3, 0, null).items.map { it.id })
        val sports = session.fetchPage("2", 1, 0, null)
        assertEquals(3, sports.totalCount)
        assertEquals(listOf("Stub Sports One", "Stub Sports Two", "Stub Sports Extra"), sports.items.map { it.name })
        // fetchChannels and fetchMovies return counts, 7 and 4 here.
        assertEquals(7, session.fetchChannels())
        assertEquals(4, session.fetchMovies())

        // The live link carries the session's MAC and the channel id. The movie link takes 202
        // from the path /media/202.mp4 and its extension from the argument.
        assertEquals("${server.baseUrl()}/play/live.php?mac=00:1A:79:00:00:01&stream=103&extension=ts", session.resolveStreamUrl("103"))
        assertEquals("${server.baseUrl()}/play/movie.php?mac=00:1A:79:00:00:01&stream=202&extension=mkv", session.createStreamLink("/media/202.mp4", "mkv"))
        // An unknown channel id raises ApiException rather than giving a URL.
        assertTrue(runCatching { session.resolveStreamUrl("999") }.exceptionOrNull() is ApiException)
    }
}
