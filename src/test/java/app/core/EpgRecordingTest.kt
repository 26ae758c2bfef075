/*
 * Drives the guide download and recording flows end to end under Robolectric, with WorkManager
 * replaced before each test by an instance built on an inline executor. The guide tests start a
 * sync through AuthViewModel or through the main view model's epgUrl. They wait on the unique work
 * epgDownloadWork to finish, then read imported programmes back through guide(). The recording
 * tests either schedule through PlayerViewModel and then run RecordingService by hand from the
 * shadow's started-service queue, or start the service directly through record(); they then poll
 * the download row and the notification text. The UI tests find Compose semantics nodes by text
 * and invoke their click actions, idling the main looper after each tap.
 */
package app.core

import com.dramerix.iptvverse.offMainThread
import android.app.Notification
import android.app.NotificationManager
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import androidx.datastore.preferences.core.edit
import android.os.Looper
import android.view.KeyEvent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.dramerix.iptvverse.MainActivity
import com.dramerix.iptvverse.StubServerRule
import com.dramerix.iptvverse.waitFor
import com.dramerix.iptvverse.windowSemanticsNodes
import androidx.room.util.performSuspending
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.TaskExecutor
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.dramerix.iptvverse.data.local.AppDatabase
import com.dramerix.iptvverse.data.local.EpgProgram
import com.dramerix.iptvverse.services.RecordingService
import java.io.File
import java.time.Duration
import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.iptvserver.IptvStubServer

/** The guide and recording jobs, with WorkManager running its work at once, against the stand-in IPTV server. */
@RunWith(RobolectricTestRunner::class)
class EpgRecordingTest {
    /**
     * As a JUnit class rule it wraps the whole class, so every test here talks to the same server
     * through server.baseUrl().
     */
    companion object {
        @ClassRule @JvmField val server = StubServerRule()
    }

    /**
     * A getter, so each use reads the application Robolectric set up for the test now running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Runs before every test, so each test enqueues into a WorkManager instance created for it by
     * useSynchronousWorkManager rather than the default one.
     */
    @Before
    fun synchronousWorkManager() = useSynchronousWorkManager(app)

    /**
     * Reads the programmes for one channel in the window from now to now + 1 ms. It runs
     * ProgramQuery read-only and outside a transaction on the EPG DAO's database.
     */
    private fun guide(channelId: String): List<EpgProgram> = runBlocking {
        val now = System.currentTimeMillis()
        val dao = AppDatabase.getDatabase(app).epgDao()
        // channelId fills both channel slots of ProgramQuery, so only that one channel can match.
        performSuspending(dao.db, true, false, ProgramQuery(channelId, channelId, now, now + 1))
    }

    // Runs the main looper until the condition holds, while the work runs on its own threads.

    private fun epgWork(): WorkInfo = WorkManager.getInstance(app).getWorkInfosForUniqueWork("epgDownloadWork").get().single()

    @Test
    fun guideIsDownloadedAndImportedAndAFailedDownloadKeepsIt() {
        // A server of its own on port 0, so that it can be stopped and its port reused below
        // without touching the class-wide server.
        val own = IptvStubServer.start(0)
        val url = "${own.baseUrl()}/xmltv.php?username=stubuser&password=stubpass"
        val viewModel = AuthViewModel(app)
        viewModel.launchSync(url)
        // Before the sync has enqueued anything, single() throws on the empty list. runCatching
        // with getOrDefault(false) turns that into "keep waiting".
        waitFor { runCatching { epgWork().state.isFinished }.getOrDefault(false) }
        assertEquals(WorkInfo.State.SUCCEEDED, epgWork().state)
        val current = guide("news24.stub").single { it.sourceUrl == url }
        // The title is checked against all four because which programme airs at "now" depends on
        // the clock at run time.
        assertTrue(current.title in listOf("Morning Report", "World Today", "Business Hour", "Evening News"))

        // Six hours later the guide URL answers an error: the work fails and the imported guide stays.
        own.stop()
        // The JDK's HttpServer takes the port the first server just released, so the same url now
        // answers 500 with no body (length -1).
        val refusing = com.sun.net.httpserver.HttpServer.create(java.net.InetSocketAddress("127.0.0.1", own.port()), 0)
        refusing.createContext("/") { it.sendResponseHeaders(500, -1); it.close() }
        refusing.start()
        // A success seven hours back is older than six hours, so the next sync is not skipped as
        // fresh; the gzipped-guide test shows that a recent success does skip it.
        offMainThread("the stored timestamp") { PreferencesStore(app).saveEpgSuccessTimestamp(url, System.currentTimeMillis() - 7 * 3_600_000L) }
        // The first work is already finished, so its id is what lets the wait below tell the new
        // run apart from it.
        val first = epgWork().id
        viewModel.launchSync(url)
        waitFor { epgWork().let { it.id != first && it.state.isFinished } }
        assertEquals(WorkInfo.State.FAILED, epgWork().state)
        // The failed run left the earlier import as it was: this URL's rows for the channel are
        // exactly the one read before.
        assertEquals(listOf(current), guide("news24.stub").filter { it.sourceUrl == url })
        refusing.stop(0)
    }

    /** From the start, the account's guide URL reaching its state (as a portal login sets it) has the player's guide refreshed. */
    @Test
    fun theAccountsGuideUrlIsDownloadedForThePlayer() {
        // The real MainActivity is built. Setting epgUrl in its main view model's state is the
        // only trigger the test gives for the guide work.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val url = "${server.baseUrl()}/xmltv.php?username=stubuser&password=stubpass&from=account"
        // update applies copy to the current state, so only epgUrl changes.
        activity.mainViewModel.uiState.update { it.copy(epgUrl = url) }
        waitFor { runCatching { epgWork().state.isFinished }.getOrDefault(false) }
        assertEquals(WorkInfo.State.SUCCEEDED, epgWork().state)
        // The player view model has taken the same URL, and its guide status is back to Idle once
        // the work has succeeded.
        assertEquals(url, activity.playerViewModel.epgUrl)
        assertEquals(EpgStatus.Idle, activity.playerViewModel.uiState.value.epgStatus)
        assertTrue(guide("news24.stub").any { it.sourceUrl == url })
    }

    @Test
    fun gzippedGuideIsImportedAndNotFetchedAgainWithinSixHours() {
        // The .gz path carries a gzipped guide, so finding kids.stub rows from this URL means it
        // was unpacked and imported.
        val url = "${server.baseUrl()}/epg.xml.gz"
        val viewModel = AuthViewModel(app)
        viewModel.launchSync(url)
        waitFor { runCatching { epgWork().state.isFinished }.getOrDefault(false) }
        assertEquals(WorkInfo.State.SUCCEEDED, epgWork().state)
        assertTrue(guide("kids.stub").any { it.sourceUrl == url })

        // A second sync right after a success must enqueue nothing. After half a second of
        // main-looper time the unique work still has the first id.
        val first = epgWork().id
        viewModel.launchSync(url)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(first, epgWork().id)
    }

    @Test
    fun scheduledRecordingRunsAtItsStartAndWritesTheFile() {
        val folder = File(app.filesDir, "recordings")
        val viewModel = PlayerViewModel(app)
        runBlocking {
            // Recordings are written under this folder, where the file is checked at the end.
            PreferencesStore(app).saveDownloadPath(folder.path)
            viewModel.playlistType = PlaylistType.XTREAM_CODES
            viewModel.xtreamApi = XtreamApi(server.baseUrl(), "stubuser", HttpClientHolder.client).also { it.login("stubpass") }
        }
        // The start is 1.5 s ahead, so the programme has not started yet (a started one is
        // refused, as aProgrammeThatHasStartedIsNotScheduled shows); it then lasts 2 s.
        val start = System.currentTimeMillis() + 1500
        viewModel.scheduleRecording(ChannelInfo("101", "Stub News 24"), EpgEntry("p1", "World Today", null, start, start + 2000))
        // The download id is "rec_", then the channel id, then the start millis.
        val id = "rec_101_$start"
        // Downloads are cast to CarouselItem to read id and status. The row shows as QUEUED while
        // it waits for its start.
        waitFor { viewModel.uiState.value.downloads.orEmpty().any { (it as CarouselItem).id == id && it.status == DownloadStatus.QUEUED } }

        var intent: Intent? = null
        // nextStartedService takes each recorded start off the shadow's queue, so intent ?: keeps
        // the first RecordingService match instead of polling past it.
        waitFor { intent = intent ?: shadowOf(app).nextStartedService?.takeIf { it.component?.className == RecordingService::class.java.name }; intent != null }
        // Robolectric only records started services. This runs the service by hand with that
        // intent: create, then onStartCommand with flags 0 and start id 1.
        Robolectric.buildService(RecordingService::class.java, intent).create().startCommand(0, 1)
        // Polling until either final status lets a failure show in the assertion below rather than
        // as a wait timeout.
        waitFor { runBlocking { viewModel.downloadDao.getById(id)!!.status } in listOf("COMPLETED", "FAILED") }
        assertEquals("COMPLETED", runBlocking { viewModel.downloadDao.getById(id)!!.status })
        // The file name is "<channel name> - <programme title>.ts".
        assertTrue(File(folder, "Stub News 24 - World Today.ts").length() > 0)
    }

    /**
     * Starts RecordingService directly, with no scheduling. Its start time is now, and the caller
     * gives the stream URL, the end, the name and the download id.
     */
    private fun record(streamUrl: String, id: String, name: String, end: Long) {
        val intent = Intent(app, RecordingService::class.java)
            .putExtra(RecordingService.EXTRA_STREAM_URL, streamUrl)
            .putExtra(RecordingService.EXTRA_START_TIME_MILLIS, System.currentTimeMillis())
            .putExtra(RecordingService.EXTRA_END_TIME_MILLIS, end)
            .putExtra(RecordingService.EXTRA_RECORDING_NAME, name)
            .putExtra(RecordingService.EXTRA_DOWNLOAD_ID, id)
        Robolectric.buildService(RecordingService::class.java, intent).create().startCommand(0, 1)
    }

    /**
     * Text of the notification posted with id 2001 through NotificationManager, or null when none
     * is posted.
     */
    private fun recordingNotice(): String? =
        shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(2001)?.extras?.getCharSequence(Notification.EXTRA_TEXT)?.toString()

    /** A server that answers only after the recording window has closed leaves no bytes: the recording fails and its empty file goes. */
    @Test
    fun aRecordingThatGetsNoBytesIsMarkedFailedAndItsEmptyFileRemoved() {
        val folder = File(app.filesDir, "recordings")
        offMainThread("the download path") { PreferencesStore(app).saveDownloadPath(folder.path) }
        val end = System.currentTimeMillis() + 1500
        // Inside server.holding the recording starts and the thread sleeps until half a second
        // past end. For example, end is 1500 ms ahead, so the sleep is about 2000 ms.
        server.holding {
            record("${server.baseUrl()}/live/stubuser/stubpass/101.ts", "rec_late", "Stub News 24 - Late Answer", end)
            Thread.sleep(end + 500 - System.currentTimeMillis())
        }
        // The failure shows first through the notification text; the row's status and the file are
        // checked after it.
        waitFor { recordingNotice() == "Recording failed." }
        assertEquals("FAILED", runBlocking { AppDatabase.getDatabase(app).downloadDao().getById("rec_late")!!.status })
        assertFalse(File(folder, "Stub News 24 - Late Answer.ts").exists())
    }

    /** With no download path the recording goes to a pending Downloads entry, which is deleted when every connection fails. */
    @Test
    fun aFailedRecordingIntoDownloadsDeletesItsPendingEntry() {
        // With DOWNLOAD_PATH_KEY gone, the service writes through MediaStore instead of a folder.
        offMainThread("the removed download path") { app.appDataStore.edit { it.remove(PreferencesStore.DOWNLOAD_PATH_KEY) } }
        // StandInMediaStore is registered under MediaStore.AUTHORITY, so the service's inserts and
        // deletes land in it and can be inspected.
        val media = Robolectric.setupContentProvider(StandInMediaStore::class.java, MediaStore.AUTHORITY)
        // Stream 999 is outside the catalog's seven channels, so no connection gets any bytes.
        record("${server.baseUrl()}/live/stubuser/stubpass/999.ts", "rec_missing", "Stub Missing - Nothing", System.currentTimeMillis() + 500)
        waitFor { recordingNotice() == "Recording failed." }
        assertEquals("FAILED", runBlocking { AppDatabase.getDatabase(app).downloadDao().getById("rec_missing")!!.status })
        // Exactly one entry was inserted, named after the recording with .ts added.
        assertEquals(listOf("Stub Missing - Nothing.ts"), media.entries.values.map { it.getAsString(MediaStore.MediaColumns.DISPLAY_NAME) })
        // Every inserted URI was deleted, in insert order, and nothing else was.
        assertEquals(media.entries.keys.toList(), media.deleted)
    }

    @Test
    fun aProgrammeThatHasStartedIsNotScheduled() {
        val viewModel = PlayerViewModel(app)
        viewModel.playlistType = PlaylistType.XTREAM_CODES
        viewModel.xtreamApi = XtreamApi(server.baseUrl(), "stubuser", HttpClientHolder.client)
        val messages = mutableListOf<String>()
        // Collecting on Unconfined starts at once on this thread, so a message emitted during
        // scheduleRecording is caught.
        CoroutineScope(Dispatchers.Unconfined).launch { viewModel.messages.collect { messages += it } }
        // A start one second in the past makes the programme already started.
        val start = System.currentTimeMillis() - 1000
        viewModel.scheduleRecording(ChannelInfo("102", "Stub World News"), EpgEntry("p", "Headlines", null, start, start + 60000))
        waitFor { messages.isNotEmpty() }
        assertEquals(listOf("Cannot schedule, program has already started."), messages)
        assertEquals(null, runBlocking { viewModel.downloadDao.getById("rec_102_$start") })
        // No work tagged LIVE_RECORDING was enqueued for it.
        assertTrue(WorkManager.getInstance(app).getWorkInfosByTag("LIVE_RECORDING").get().isEmpty())
    }

    /** KeyHoldHandler's recording kind (a programme row's key handler): only SELECT held 500 ms schedules the row's programme. */
    @Test
    fun aLongPressOnAProgrammeSchedulesItsRecording() {
        val viewModel = PlayerViewModel(app)
        viewModel.playlistType = PlaylistType.XTREAM_CODES
        viewModel.xtreamApi = XtreamApi(server.baseUrl(), "stubuser", HttpClientHolder.client)
        val start = System.currentTimeMillis() + 3_600_000
        val programme = EpgEntry("p4", "Late Show", null, start, start + 60_000)
        // The guide holds only p4 under channel 102; a history entry whose id is not in it cannot
        // be scheduled.
        viewModel.uiState.update { it.copy(epgByChannelId = mapOf("102" to listOf(programme))) }
        val channel = ChannelInfo("102", "Stub World News")
        // Each press uses a fresh handler. It sends DPAD_CENTER down, holds for holdMillis, then
        // sends up, and both events must be consumed. The main looper is then idled for 300 ms so
        // posted work runs.
        fun press(entryId: String, holdMillis: Long) {
            val handler = KeyHoldHandler(channel, viewModel, mutableStateOf(true), mutableStateOf<Long?>(null), HistoryEntry(entryId, "Late Show", null, "", "", false))
            assertTrue(handler.invoke(KeyEventWrapper(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER))) as Boolean)
            Thread.sleep(holdMillis)
            assertTrue(handler.invoke(KeyEventWrapper(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER))) as Boolean)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        }
        // A 100 ms hold is under the 500 ms threshold, so nothing is scheduled.
        press("p4", 100)
        // Held long enough, but for an id missing from the guide: a toast, and still no row.
        press("other", 600)
        assertEquals("Unable to schedule recording", ShadowToast.getTextOfLatestToast())
        assertNull(runBlocking { viewModel.downloadDao.getById("rec_102_$start") })
        // The right id and a long enough hold: the row rec_102_<start> appears.
        press("p4", 600)
        waitFor { runBlocking { viewModel.downloadDao.getById("rec_102_$start") } != null }
    }

    /** From the start, Advanced then Downloads shows a scheduled recording, and its cancel removes it. */
    @Test
    fun aScheduledRecordingIsShownAndCancelledOnTheDownloadsRoute() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val viewModel = activity.playerViewModel
        viewModel.playlistType = PlaylistType.XTREAM_CODES
        viewModel.xtreamApi = XtreamApi(server.baseUrl(), "stubuser", HttpClientHolder.client)
        val start = System.currentTimeMillis() + 3_600_000
        viewModel.scheduleRecording(ChannelInfo("102", "Stub World News"), EpgEntry("p2", "Headlines", null, start, start + 60_000))
        waitFor { runBlocking { viewModel.downloadDao.getById("rec_102_$start") } != null }
        // Advanced, then Downloads, then its Recordings tab, each reached by tapping the node with
        // that text.
        tap("Advanced")
        tap("Downloads")
        tap("Recordings")
        waitFor { "Stub World News - Headlines" in texts(activity) }
        // A recording that has not started yet shows as Queued.
        assertTrue("Queued" in texts(activity))
        // Cancel removes the entry both from the list on screen and from the DAO.
        tap("Cancel download")
        waitFor { "Stub World News - Headlines" !in texts(activity) }
        assertNull(runBlocking { viewModel.downloadDao.getById("rec_102_$start") })
    }

    // A new lazy list item is composed when the window lays out its next frame, which Robolectric leaves undone.
    private fun frame(view: android.view.View) {
        // Stops at the first Compose root on each branch; other view groups only pass the walk on
        // to their children.
        if (view is androidx.compose.ui.platform.ViewRootForTest) view.measureAndLayoutForTest()
        else if (view is android.view.ViewGroup) for (i in 0 until view.childCount) frame(view.getChildAt(i))
    }

    /**
     * Lays out every Compose root first, then collects every text value of every semantics node in
     * the window, flattened into one list of strings.
     */
    private fun texts(activity: MainActivity) = frame(activity.window.decorView).let { windowSemanticsNodes() }.flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }

    /**
     * Waits for a node whose text equals this one and that has a click action, clicks it, then
     * idles 300 ms so navigation settles. Nodes with the text but no click action are passed over.
     */
    private fun tap(text: String) {
        var node: SemanticsNode? = null
        waitFor("\"$text\"") {
            node = windowSemanticsNodes().firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } && n.config.getOrNull(SemanticsActions.OnClick) != null }
            node != null
        }
        // The click goes straight to the semantics action, with no touch event.
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    }
}

/** Runs WorkManager's work at once on the calling thread, in WorkManager's own test instance (in-memory, greedy
 * scheduler), as work-testing's WorkManagerTestInitHelper makes it. */
internal fun useSynchronousWorkManager(context: android.content.Context) {
    // One executor runs each task inline on the caller's thread; it serves as both the executor
    // and the task executor.
    val now = Executor { it.run() }
    val config = Configuration.Builder().setExecutor(now).setTaskExecutor(now).setDefaultProcessName(android.app.Application.getProcessName()).build()
    // createTestWorkManager is a top-level function of the Kotlin file class WorkManagerImplExtKt,
    // found by reflection, so invoke below takes null as its receiver.
    val create = Class.forName("androidx.work.impl.WorkManagerImplExtKt")
        .getMethod("createTestWorkManager", android.content.Context::class.java, Configuration::class.java, TaskExecutor::class.java)
    // setDelegate makes WorkManager.getInstance return this instance. Because this runs before
    // every test, each test gets a new one.
    WorkManagerImpl.setDelegate(create.invoke(null, context, config, WorkManagerTaskExecutor(config.taskExecutor)) as WorkManagerImpl)
}

/** MediaStore for the recording tests: it takes any entry into Downloads (as a device does) and notes what is deleted. */
class StandInMediaStore : ContentProvider() {
    /**
     * Insertion-ordered, so its keys come back in the order the URIs were inserted.
     */
    val entries = linkedMapOf<Uri, ContentValues>()
    val deleted = mutableListOf<Uri>()
    override fun onCreate() = true
    /**
     * Each insert appends the next number from 1 to the given URI (the first becomes uri/1) and
     * keeps a copy of the values.
     */
    override fun insert(uri: Uri, values: ContentValues?) = Uri.withAppendedPath(uri, "${entries.size + 1}").also { entries[it] = ContentValues(values) }
    /**
     * Reports one row deleted and records the URI, but leaves it in entries, so tests can compare
     * both lists.
     */
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 1.also { deleted += uri }
    /**
     * Updates change nothing and report zero rows; queries return no cursor and types are unknown.
     */
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? = null
    override fun getType(uri: Uri): String? = null
}
