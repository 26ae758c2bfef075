/*
 * Drives the player stack against the StubServerRule server's media. VideoPlayerViewModel creates
 * the ExoPlayer for a stream URL, and PlayerViewModel builds the URLs for channels, catch-up
 * programmes, movies and episodes. PlayerEventListener turns player errors into PlaybackError
 * state or catch-up retries. ExoPlayer's playback thread runs on its own while Robolectric's main
 * looper stays paused. The helpers awaitState and awaitError therefore alternate idling the main
 * looper with short sleeps, bounded by a 15-second wall-clock deadline. Two tests run their own
 * HTTP servers, one to cover an unreachable host and one to cover a gzipping host.
 */
package app.core

import com.dramerix.iptvverse.StubServerRule
import com.dramerix.iptvverse.XtreamStart
import com.dramerix.iptvverse.semanticsNodes
import com.dramerix.iptvverse.waitFor
import android.app.Application
import android.content.pm.PackageManager
import android.view.KeyEvent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import com.dramerix.iptvverse.R
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import stubs.iptvserver.IptvStubServer

/** Playback through the player's view model against the stand-in IPTV server's media. */
@RunWith(RobolectricTestRunner::class)
class PlaybackTest {
    companion object {
        @ClassRule @JvmField val server = StubServerRule()
    }

    /**
     * A getter, so each use asks Robolectric for the application of the test currently running.
     */
    private val app: Application get() = RuntimeEnvironment.getApplication()

    @Test
    fun channelStreamReachesReady() {
        val vm = VideoPlayerViewModel(app)
        vm.playStream(app, "${server.baseUrl()}/live/stubuser/stubpass/103.ts", "Stub Sports One", "", AuthUiState(), 0L)
        val player = vm.player.value!!
        // Fails with the player's error, not a timeout, if the stream cannot be played.
        awaitState(player, Player.STATE_READY)
    }

    /**
     * Sends a key-down only and returns the handler's Boolean result; the cast throws if the
     * handler returns anything else.
     */
    private fun key(handler: PlayerKeyHandler, code: Int) =
        handler.invoke(KeyEventWrapper(KeyEvent(KeyEvent.ACTION_DOWN, code))) as Boolean

    @Test
    fun playPauseAndSeekKeysActOnThePlayer() {
        val vm = VideoPlayerViewModel(app)
        vm.playStream(app, "${server.baseUrl()}/movie/stubuser/stubpass/202.mp4", "Sine Wave Heist", "", AuthUiState(), 0L)
        val player = vm.player.value!!
        awaitState(player, Player.STATE_READY)
        // The controller's coroutines run on the main dispatcher, which Robolectric maps to the
        // paused main looper; the scope is cancelled at the end.
        val scope = CoroutineScope(Dispatchers.Main)
        val controller = PlayerController2()
        controller.attach(player, scope)
        // The fresh PlayerViewModel only supplies an initial uiState snapshot for the handler.
        val keys = PlayerKeyHandler(false, null, false, PlayerViewModel(app).uiState.value, controller,
            mutableStateOf(false), mutableStateOf(false), mutableStateOf(500L))
        // playStream leaves the player set to play as soon as it is ready.
        assertTrue(player.playWhenReady)

        assertTrue(key(keys, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE))
        // The pause reaches the player through main-looper work, so the looper is idled before the
        // checks.
        ShadowLooper.idleMainLooper()
        assertFalse(player.isPlaying)
        assertFalse(player.playWhenReady)

        // Forward 10 s stops at the end of the one-second sample; back 10 s stops at 0.
        assertTrue(key(keys, KeyEvent.KEYCODE_DPAD_RIGHT))
        // Within 1 ms of the end: for a 1000 ms sample, a seek from near 0 to +10 s is clamped to
        // the duration.
        assertTrue(player.duration - player.currentPosition <= 1)
        assertEquals(SeekDirection.FORWARD, controller.seekDirection.value)
        assertTrue(key(keys, KeyEvent.KEYCODE_DPAD_LEFT))
        // Seeking back 10 s from near 1000 ms would go below zero, so it is clamped to 0.
        assertEquals(0L, player.currentPosition)
        scope.cancel()
    }

    @Test
    fun catchUpOfAProgrammePlaysTheChannelArchive() {
        val pvm = PlayerViewModel(app)
        val api = XtreamApi(server.baseUrl(), "stubuser", HttpClientHolder.client)
        assertTrue(runBlocking { api.login("stubpass") })
        pvm.xtreamApi = api
        // Integer division truncates to the start of the current hour, and subtracting 2 hours
        // puts the programme fully in the past. For example, at 14:37 it runs from 12:00 to 12:30.
        val start = (System.currentTimeMillis() / 3_600_000 - 2) * 3_600_000
        pvm.playEpgProgram(EpgEntry("p1", "Morning News", null, start, start + 30 * 60_000), ChannelInfo("103", "Stub Sports One", hasCatchup = true))
        val end = System.currentTimeMillis() + 5_000
        // playEpgProgram resolves the URL asynchronously, so the URL is polled for up to 5 s.
        while (pvm.uiState.value.currentStreamUrl == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.MILLISECONDS)
        }
        val state = pvm.uiState.value
        assertTrue(state.isPlayingCatchup)
        val url = state.currentStreamUrl!!
        // The URL is the assertion message, so a mismatch prints what was built.
        assertTrue(url, url.startsWith("${server.baseUrl()}/timeshift/stubuser/stubpass/30/"))

        val vm = VideoPlayerViewModel(app)
        vm.playStream(app, url, "Stub Sports One", "Morning News", AuthUiState(), 0L)
        awaitState(vm.player.value!!, Player.STATE_READY)
    }

    @Test
    fun pictureInPictureIsRequestedForAProUserAndEnteredByTheActivity() {
        val activity = Robolectric.buildActivity(com.dramerix.iptvverse.MainActivity::class.java).setup().get()
        // Robolectric's package manager reports the picture-in-picture feature only once it is
        // enabled here.
        shadowOf(activity.packageManager).setSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE, true)
        val pvm = activity.playerViewModel
        val controller = PlayerController2()
        // Without Pro the request is not raised: neither the state flag nor the activity change,
        // even after idling.
        controller.enterPictureInPicture(AuthUiState(isGoogleAuthenticated = true), pvm)
        assertFalse(pvm.uiState.value.isInPictureInPictureMode)
        ShadowLooper.idleMainLooper()
        assertFalse(activity.isInPictureInPictureMode)

        // The activity, watching the player's state, enters it and clears the request.
        controller.enterPictureInPicture(AuthUiState(isGoogleAuthenticated = true, isPro = true), pvm)
        // A Pro request hides the controls at once, before the activity reacts.
        assertFalse(controller.controlsShown.value)
        val end = System.currentTimeMillis() + 20_000
        // Entering picture-in-picture happens over later main-looper turns, so the loop polls for
        // up to 20 s.
        while (!activity.isInPictureInPictureMode && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS)
            Thread.sleep(5)
        }
        assertTrue(activity.isInPictureInPictureMode)
        assertFalse(pvm.uiState.value.isInPictureInPictureMode)
    }

    /** Runs the player's clock until it reports an error. */
    private fun awaitError(player: ExoPlayer) {
        // Loops until the player reports an error or 15 s pass; it asserts nothing itself, so
        // callers check the resulting state.
        val end = System.currentTimeMillis() + 15_000
        while (player.playerError == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS)
            Thread.sleep(2)
        }
        // A final idle lets listener work that was posted after the error run before the caller's
        // assertions.
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun refusedStreamShowsTheErrorAndRetryPlaysAgain() {
        val vm = VideoPlayerViewModel(app)
        val pvm = PlayerViewModel(app)
        // Points the view model at this player, so its reactions to errors act on the same
        // ExoPlayer.
        pvm.playerHolder = vm
        val player = vm.player.value!!
        val loading = mutableStateOf(false)
        val error = mutableStateOf<PlaybackError?>(null)
        val retries = mutableIntStateOf(0)
        val scope = CoroutineScope(Dispatchers.Main)
        // Builds a PlayerEventListener bound to one URL that writes into the shared loading and
        // error states. Its uiState argument is a snapshot taken at call time.
        fun listen(url: String) = PlayerEventListener(app, loading, mutableStateOf(player), error, mutableStateOf(false),
            mutableStateOf(pvm.uiState.value), null, pvm, retries, mutableStateOf(false), scope, url, mutableStateOf(url), vm,
            mutableStateOf(emptyList()), mutableStateOf(emptyList()))

        // Wrong credentials: the server refuses (401), a final error without Retry.
        val refused = "${server.baseUrl()}/live/stubuser/wrongpass/103.ts"
        // Kept so it can be removed, keeping its reaction out of the second scenario.
        val first = listen(refused)
        player.addListener(first)
        vm.playStream(app, refused, "Stub Sports One", "", AuthUiState(), 0L)
        awaitError(player)
        assertEquals(app.getString(R.string.player_server_error), error.value!!.title)
        assertEquals(app.getString(R.string.player_unauthorized), error.value!!.message)
        assertFalse(error.value!!.showRetry)
        assertFalse(loading.value)
        player.removeListener(first)

        // A server that does not answer: a network error that offers Retry; Retry plays once it is back.
        val down = IptvStubServer.start(0)
        val port = down.port()
        down.stop()
        val url = "http://127.0.0.1:$port/live/stubuser/stubpass/103.ts"
        // The 401 case above has removed its listener, so only this URL's listener now reacts to
        // the player's errors.
        player.addListener(listen(url))
        vm.playStream(app, url, "Stub Sports One", "", AuthUiState(), 0L)
        awaitError(player)
        assertTrue(error.value!!.showRetry)
        // Restarted on the same port, so the unchanged URL reaches a server again.
        val back = IptvStubServer.start(port)
        try {
            // Calls prepare() directly after the error instead of going through a Retry button.
            player.prepare()
            awaitState(player, Player.STATE_READY)
            ShadowLooper.idleMainLooper()
            // Reaching ready clears the error state that the network failure set.
            assertEquals(null, error.value)
        } finally {
            back.stop()
            scope.cancel()
        }
    }

    @Test
    fun refusedCatchUpIsRetriedThreeTimesThenGivenUp() {
        val vm = VideoPlayerViewModel(app)
        val pvm = PlayerViewModel(app)
        pvm.playerHolder = vm
        val api = XtreamApi(server.baseUrl(), "stubuser", HttpClientHolder.client)
        assertTrue(runBlocking { api.login("stubpass") })
        pvm.xtreamApi = api
        val player = vm.player.value!!
        val loading = mutableStateOf(false)
        val error = mutableStateOf<PlaybackError?>(null)
        val scope = CoroutineScope(Dispatchers.Main)
        val channel = ChannelInfo("103", "Stub Sports One", hasCatchup = true)
        // A programme that has not aired yet is outside the archive: the stand-in answers 404.
        val start = (System.currentTimeMillis() / 3_600_000 + 2) * 3_600_000
        pvm.playEpgProgram(EpgEntry("p2", "Late Match", null, start, start + 30 * 60_000), channel)
        ShadowLooper.idleMainLooper()
        // Reads pvm.uiState afresh on every access, unlike the snapshot used in listen(), so the
        // listener sees the URL and catch-up flag after each retry.
        val uiState = object : State<PlayerUiState> { override val value: PlayerUiState get() = pvm.uiState.value }
        val url = pvm.uiState.value.currentStreamUrl!!
        player.addListener(PlayerEventListener(app, loading, mutableStateOf(player), error, mutableStateOf(false), uiState, channel, pvm,
            mutableIntStateOf(0), mutableStateOf(false), scope, url, mutableStateOf(url), vm, mutableStateOf(emptyList()), mutableStateOf(emptyList())))
        // Each of the first three failures bumps retryCounts under the channel id "103", sets no
        // error and stays in catch-up. The URL is re-read each time.
        for (attempt in 1..3) {
            vm.playStream(app, pvm.uiState.value.currentStreamUrl!!, "Stub Sports One", "Late Match", AuthUiState(), 0L)
            awaitError(player)
            assertEquals(attempt, pvm.retryCounts["103"])
            assertEquals(null, error.value)
            assertTrue(pvm.uiState.value.isPlayingCatchup)
        }
        // The fourth failure gives up: it clears the current item, the retry count and the
        // catch-up flag, and leaves the not-found error on the view model.
        vm.playStream(app, pvm.uiState.value.currentStreamUrl!!, "Stub Sports One", "Late Match", AuthUiState(), 0L)
        awaitError(player)
        assertEquals(null, pvm.currentItem)
        assertFalse(pvm.retryCounts.containsKey("103"))
        assertFalse(pvm.uiState.value.isPlayingCatchup)
        assertEquals(app.getString(R.string.player_not_found), pvm.uiState.value.error)
        scope.cancel()
    }

    @Test
    fun theEpisodeOverlayOfThePlayerSetsWatchedEpisodesApartAndPlaysOne() {
        val start = XtreamStart(server.baseUrl(), playlistId = "xtream-1")
        val (activity, pvm, nav) = Triple(start.activity, start.pvm, start.nav)
        fun texts() = semanticsNodes(activity.window.decorView).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
        pvm.selectContentType(ContentType2.SERIES, "20")
        pvm.loadGenreContent("20")
        waitFor { pvm.uiState.value.seriesByGenre["20"] != null }
        val series = pvm.uiState.value.seriesByGenre["20"]!!.single()
        pvm.openSeries(series, null)
        waitFor { !pvm.uiState.value.isLoading }
        // The pilot was played to its end.
        val pilot = pvm.uiState.value.selectedSeries!!.episodes!!.first()
        // Position equal to duration, 45 minutes each, so the pilot counts as played to its end.
        pvm.savePlaybackProgress(series, pilot, 45 * 60_000L, 45 * 60_000L)
        // Waits until the save shows up in the recents, keyed by the episode id.
        waitFor { pvm.uiState.value.recentlyWatchedChannels.any { it.channelId == pilot.episodeId } }
        // Opened again after the save, so the series loaded now comes after the stored progress.
        pvm.openSeries(series, null)
        waitFor { !pvm.uiState.value.isLoading }
        // A movie plays first; the episode after it is named by the controls' top bar as by the info line, the movie no more.
        pvm.playMovie(MediaItem2("202", "Sine Wave Heist", containerExtension = "mp4"))
        nav.navigate("player")
        pvm.enterFullScreen()
        waitFor { start.playing() == "${server.baseUrl()}/movie/stubuser/stubpass/202.mp4" }
        pvm.playEpisode(pvm.uiState.value.selectedSeries!!.episodes!![1], null)
        waitFor { start.playing() == "${server.baseUrl()}/series/stubuser/stubpass/3012.mp4" }
        // The screen texts are the message, so a failure prints everything the screen showed.
        assertEquals(texts().toString(), 2, texts().count { it == "Signal Lost" })
        assertFalse(texts().toString(), "Sine Wave Heist" in texts())

        // The controls' browse button opens the series' episodes: the watched pilot apart, then the seasons and the rest.
        var node = semanticsNodes(activity.window.decorView).first { "Browse Episodes" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
        while (SemanticsActions.OnClick !in node.config) node = node.parent!!
        node.config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()
        // dropWhile skips the text before the overlay's "Watched" header, so only the overlay's
        // entries are compared.
        val shown = texts().dropWhile { it != "Watched" }
        assertEquals(listOf("Watched", "1. Pilot Tone", "Episodes"), shown.take(3))
        assertTrue(shown.toString(), shown.drop(3).containsAll(listOf("Season 1", "Season 2", "2. Dead Air", "1. Return Path")))
        // The pilot must appear only under Watched, not a second time in the season lists.
        assertFalse(shown.toString(), "1. Pilot Tone" in shown.drop(3))
        // An episode picked there plays.
        var row = semanticsNodes(activity.window.decorView).first { "1. Return Path" in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
        while (SemanticsActions.OnClick !in row.config) row = row.parent!!
        row.config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()
        // Picked at once, not by the series' autoplay after its countdown.
        assertEquals("${server.baseUrl()}/series/stubuser/stubpass/3021.mp4", pvm.uiState.value.currentStreamUrl)
        waitFor("the picked episode") { start.playing() == "${server.baseUrl()}/series/stubuser/stubpass/3021.mp4" }
    }

    @Test
    fun aRecentEpisodeWatchedToItsEndPlaysAgain() {
        val pvm = XtreamStart(server.baseUrl(), playlistId = "xtream-1").pvm
        pvm.selectContentType(ContentType2.SERIES, "20")
        pvm.loadGenreContent("20")
        waitFor { pvm.uiState.value.seriesByGenre["20"] != null }
        val series = pvm.uiState.value.seriesByGenre["20"]!!.single()
        pvm.openSeries(series, null)
        waitFor { !pvm.uiState.value.isLoading }
        // The pilot was played to its end, so it counts as watched.
        val pilot = pvm.uiState.value.selectedSeries!!.episodes!!.first()
        pvm.savePlaybackProgress(series, pilot, 45 * 60_000L, 45 * 60_000L)
        waitFor { pvm.uiState.value.recentlyWatchedChannels.any { it.channelId == pilot.episodeId } }
        // Replays the recents entry of the pilot that was saved as finished.
        pvm.playRecentItem(pvm.uiState.value.recentlyWatchedChannels.first { it.channelId == pilot.episodeId })
        // Waits for either outcome, so an error fails on the assertion below with its text instead
        // of timing out.
        waitFor("the replay") { pvm.uiState.value.selectedEpisode != null || pvm.uiState.value.error != null }
        assertEquals(null, pvm.uiState.value.error)
        assertEquals(pilot.episodeId, pvm.uiState.value.selectedEpisode!!.episodeId)
    }

    @Test
    fun aSetTopBoxStreamFromAGzippingServerIsReadDecompressed() {
        // A minimal HLS media playlist; the test only reads the playlist and never requests its
        // segment.
        val playlist = "#EXTM3U\n#EXT-X-TARGETDURATION:10\n#EXTINF:10,\nsegment0.ts\n"
        val http = com.sun.net.httpserver.HttpServer.create(java.net.InetSocketAddress("127.0.0.1", 0), 0)
        // Like many portals, it gzips a response whenever the request accepts gzip.
        http.createContext("/live.m3u8") { exchange ->
            val gzip = exchange.requestHeaders.getFirst("Accept-Encoding").orEmpty().contains("gzip")
            val body = if (!gzip) playlist.toByteArray() else java.io.ByteArrayOutputStream().also { bytes ->
                java.util.zip.GZIPOutputStream(bytes).use { it.write(playlist.toByteArray()) }
            }.toByteArray()
            if (gzip) exchange.responseHeaders.add("Content-Encoding", "gzip")
            // The announced length is the size of the bytes actually sent, which is the compressed
            // size when gzipping.
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        http.start()
        try {
            // The data source comes from the player's own factory. The read matches the text only
            // if the source either never asks for gzip or decodes the gzipped body.
            val source = VideoPlayerViewModel(app).createCacheDataSourceFactory(app, "00:1A:79:12:34:56", null).createDataSource()
            source.open(androidx.media3.datasource.DataSpec(android.net.Uri.parse("http://127.0.0.1:${http.address.port}/live.m3u8")))
            // The source is closed even when reading throws.
            val read = try { androidx.media3.datasource.DataSourceUtil.readToEnd(source) } finally { source.close() }
            assertEquals(playlist, String(read))
        } finally {
            // Stops the server with no grace period, whether or not the test failed.
            http.stop(0)
        }
    }
}

/** Runs the main looper until the player reaches the state (the playback thread runs on its own). */
internal fun awaitState(player: ExoPlayer, state: Int) {
    // Stops on the wanted state, on any player error, or after 15 s of wall-clock time.
    val end = System.currentTimeMillis() + 15_000
    while (player.playbackState != state && player.playerError == null && System.currentTimeMillis() < end) {
        ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.MILLISECONDS)
        Thread.sleep(10)
    }
    // Checked before the state, so a failed stream reports its error instead of a bare state
    // mismatch.
    assertEquals(null, player.playerError)
    assertEquals(state, player.playbackState)
}

