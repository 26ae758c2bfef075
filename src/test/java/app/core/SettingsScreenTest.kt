package app.core

import com.dramerix.iptvverse.NoEndlessFrames
import com.dramerix.iptvverse.StubServerRule
import com.dramerix.iptvverse.clearDevicePlaylists
import com.dramerix.iptvverse.click
import com.dramerix.iptvverse.drawn
import com.dramerix.iptvverse.settle
import com.dramerix.iptvverse.startSignedIn
import com.dramerix.iptvverse.type
import com.dramerix.iptvverse.waitFor
import com.dramerix.iptvverse.windowSemanticsNodes
import com.dramerix.iptvverse.windowTexts
import android.app.Activity
import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.graphics.Canvas
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.dramerix.iptvverse.MainActivity
import com.dramerix.iptvverse.R
import com.dramerix.iptvverse.ui.theme.ThemeConfig
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.After
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** The settings jobs as the user reaches them: from the Advanced tab, by taps on what the screen and its dialogs show. */
@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest {
    companion object {
        @ClassRule @JvmField val server = StubServerRule()
    }

    // The portal card's menu is a DropdownMenu, whose popup asks for a frame on every frame while open.
    @get:Rule val frames = NoEndlessFrames()

    @After
    fun signOut() {
        FirebaseAuth.getInstance().signOut()
        clearDevicePlaylists()
        // A frame Compose's UI dispatcher has asked for is dropped when Robolectric resets the looper between tests,
        // and the dispatcher then never runs again (a later test's taps no longer recompose): the windows are
        // emptied, which ends their compositions, and the looper runs their last frames.
        WindowManagerGlobal.getInstance().windowViews.forEach { (it as? ViewGroup)?.removeAllViews() }
        settle()
    }

    private fun cloudDoc(collection: String, id: String) = runBlocking {
        FirebaseFirestore.getInstance().collection("users").document(FirebaseAuth.getInstance().currentUser!!.uid)
            .collection(collection).document(id).get().await()
    }

    /** A signed-in user with an Xtream account of the stand-in server, in My playlists. */
    private fun startWithXtream(subject: String): MainActivity {
        val activity = signedInWithXtream(subject)
        click("Advanced")
        click("My playlists")
        return activity
    }

    /** The entry [text] of the portal card's menu (its "More options" button). */
    private fun fromCardMenu(text: String) {
        click("More options")
        click(text)
    }

    /** A signed-in user with an Xtream account of the stand-in server, saved in the account. */
    private fun signedInWithXtream(subject: String): MainActivity {
        // The account's guide refresh (MainActivity's guide-URL watch) is WorkManager's work.
        useSynchronousWorkManager(org.robolectric.RuntimeEnvironment.getApplication())
        val activity = startSignedIn(subject)
        val viewModel = activity.mainViewModel
        // Added from the Add playlist tab, whose form takes the completed login and returns to Home.
        click("Add playlist")
        viewModel.uiState.update {
            it.copy(xtreamName = "Stub Xtream", xtreamServerUrl = server.baseUrl(), xtreamUsername = "stubuser", xtreamPassword = "stubpass", isLoginComplete = false)
        }
        viewModel.loginXtream(false)
        waitFor("the saved portal") { viewModel.uiState.value.firebaseXtreamPortals.isNotEmpty() }
        return activity
    }

    @Test
    fun hiddenChannelsAreKeptOnThePortalAndNoLongerShowInTheirCategory() {
        val activity = startWithXtream("channels")
        val viewModel = activity.mainViewModel
        fromCardMenu("Visible channels")
        waitFor("the live categories") { "News" in texts() }
        click("News")
        waitFor("the category's channels") { "Stub World News" in texts() }
        click("Stub World News")
        click("Save")
        val id = viewModel.uiState.value.firebaseXtreamPortals.single().documentId
        waitFor("the saved channels") { cloudDoc("xtream_credentials", id).get("visibleChannelsMap") != null }
        assertEquals(mapOf("1" to listOf("101")), cloudDoc("xtream_credentials", id).get("visibleChannelsMap"))
        // The portal activated (as PortalActivationJob does): News lists only the channel left visible.
        waitFor("the synced portal") { viewModel.uiState.value.firebaseXtreamPortals.single().visibleChannelsMap != null }
        val player = activate(activity, id)
        PlayerViewModel.loadCategory(player, "1", false, null, 54)
        waitFor("the News channels") { player.uiState.value.channelsByGenre["1"] != null }
        assertEquals(listOf("101"), player.uiState.value.channelsByGenre["1"]!!.map { it.id })
    }

    @Test
    fun aCloudPortalsCardShowsItsAccountAndItsEditOpensItsFormOnTheAddPlaylistTab() {
        val activity = startWithXtream("card")
        // The stand-in server's account: active, expiring 1893456000 s after the epoch, 0 of 2 connections in use.
        val expires = java.time.Instant.ofEpochSecond(1893456000).atZone(java.time.ZoneId.systemDefault()).toLocalDate()
        waitFor("the account details") { "Status: Active" in texts() }
        assertTrue(texts().toString(), "Expires: $expires" in texts() && "Connections: 0 / 2" in texts())
        // Edit leaves the route for the main screen's Add playlist tab, its Xtream form filled with the portal's values.
        fromCardMenu("Edit")
        waitFor("the Xtream form filled in") { "Stub Xtream" in texts() && "stubuser" in texts() }
        assertEquals(activity.mainViewModel.uiState.value.firebaseXtreamPortals.single().documentId,
            activity.mainViewModel.uiState.value.editingPortalInfo?.playlistId)
        assertTrue(texts().toString(), activity.getString(R.string.settings_no_playlists) !in texts() && "Status: Active" !in texts())
    }

    @Test
    fun revertAllFromTheHomeCardsMenuShowsEveryCategoryAndChannelAgain() {
        val activity = signedInWithXtream("reverter")
        val viewModel = activity.mainViewModel
        val id = viewModel.uiState.value.firebaseXtreamPortals.single().documentId
        // Sports hidden and News left with one channel, as the two tests above hide them.
        viewModel.saveCategories(id, PlaylistType.XTREAM_CODES, mapOf("TV" to listOf("1", "3")))
        viewModel.updateVisibleChannels(id, PlaylistType.XTREAM_CODES, mapOf("1" to listOf("101")))
        fun portal() = viewModel.uiState.value.firebaseXtreamPortals.single()
        waitFor("the hidden ones") { portal().visibleGenreMap?.get("TV") != null && portal().visibleChannelsMap?.get("1") != null }

        longClick("Stub Xtream")
        click("Visible categories")
        click("Revert all")
        assertEquals("Filter reset", ShadowToast.getTextOfLatestToast())
        waitFor("every genre visible") { portal().visibleGenreMap?.get("TV") == null }
        longClick("Stub Xtream")
        click("Visible channels")
        click("Revert all")
        assertEquals("Channels reverted", ShadowToast.getTextOfLatestToast())
        waitFor("every channel visible") { portal().visibleChannelsMap?.get("1") == null }

        val player = activate(activity, id)
        waitFor("the genres") { player.uiState.value.tvGenres.isNotEmpty() }
        assertEquals(listOf("News", "Sports", "Kids"), player.uiState.value.tvGenres.map { it.name })
        PlayerViewModel.loadCategory(player, "1", false, null, 54)
        waitFor("the News channels") { player.uiState.value.channelsByGenre["1"] != null }
        assertEquals(listOf("101", "102"), player.uiState.value.channelsByGenre["1"]!!.map { it.id })
    }

    private fun longClick(text: String) {
        drawn(text) { it.config.getOrNull(SemanticsActions.OnLongClick) != null }.config[SemanticsActions.OnLongClick].action!!.invoke()
        settle()
    }

    /** The saved portal ID made the player's active playlist, as PortalActivationJob activates it. */
    private fun activate(activity: MainActivity, id: String): PlayerViewModel {
        val player = activity.playerViewModel
        player.playlistType = PlaylistType.XTREAM
        player.playlistId = id
        player.activateXtream(XtreamApi(server.baseUrl(), "stubuser", HttpClientHolder.client).also { assertTrue(runBlocking { it.login("stubpass") }) })
        return player
    }

    @Test
    fun hiddenCategoriesAreKeptOnThePortalAndNoLongerShowInItsGenreLists() {
        val activity = startWithXtream("genres")
        val viewModel = activity.mainViewModel
        fromCardMenu("Visible categories")
        waitFor("the portal's genres") { "Sports" in texts() }
        // The search keeps the genres whose names hold its text.
        type("Search categories", "spo")
        waitFor("the searched genres") { "News" !in texts() }
        click("Sports")
        // The Movies tab shows the movie genres.
        click("Movies")
        waitFor("the movie genres") { "Comedy" in texts() }
        click("Comedy")
        click("Save")
        val id = viewModel.uiState.value.firebaseXtreamPortals.single().documentId
        waitFor("the saved genres") { cloudDoc("xtream_credentials", id).get("visibleGenreMap") != null }
        assertEquals(listOf("1", "3"), (cloudDoc("xtream_credentials", id).get("visibleGenreMap") as Map<*, *>)["TV"])
        assertEquals(listOf("10"), (cloudDoc("xtream_credentials", id).get("visibleGenreMap") as Map<*, *>)["MOVIES"])
        waitFor("the synced portal") { viewModel.uiState.value.firebaseXtreamPortals.single().visibleGenreMap?.get("TV") == listOf("1", "3") }
        // The portal activated (as PortalActivationJob does): the hidden Sports genre no longer shows.
        val player = activate(activity, id)
        // (The portal added from the Add playlist tab may have its genres loaded already, Sports among them.)
        waitFor("the genres without Sports") { player.uiState.value.tvGenres.map { it.name } == listOf("News", "Kids") }
    }

    @Test
    fun theDownloadFolderEntryOpensTheFolderPickerAndKeepsThePickedFolder() {
        val activity = startSignedIn("folder")
        click("Advanced")
        click("Download folder")
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, started.intent.action)
        val folder = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AMovies")
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(folder))
        waitFor("the download folder") { activity.mainViewModel.uiState.value.downloadPath == folder.toString() }
        settle()
        assertTrue(texts().toString(), texts().any { it.contains(folder.toString()) })
    }

    @Test
    fun onATvTheDownloadFolderIsPickedFromTheDeviceStorage() {
        val activity = startSignedIn("tvfolder")
        click("Advanced")
        val uiMode = activity.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
        shadowOf(uiMode).setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION)
        click("Download folder")
        waitFor("the storage folders") { "Select Download Location" in texts() && "Internal Storage" in texts() }
        click("Internal Storage")
        val internal = (activity.mainViewModel.uiState.value.storageLocations.first() as Pair<*, *>).first as String
        waitFor("the download folder") { activity.mainViewModel.uiState.value.downloadPath == internal }
        waitFor("the kept download folder") { runBlocking { activity.mainViewModel.localStore.downloadPathFlow.first() } == internal }
    }

    @Test
    fun thePlanTabListsTheProBenefitsButWithoutAStoreNoPlanIsSoldAndTheUserStaysUnpaid() {
        val activity = startSignedIn("plan")
        click("Plan")
        val noAds = activity.getString(com.dramerix.iptvverse.R.string.subscription_benefit_no_ads)
        waitFor("the plan screen") { texts().any { it.contains(noAds) } }
        // The billing client finds no store: no plan card offers a purchase, and no one is pro.
        assertTrue(texts().none { it.contains(activity.getString(com.dramerix.iptvverse.R.string.subscription_sign_in_and_subscribe)) })
        val state = activity.mainViewModel.uiState.value
        assertTrue(!state.billingReady && !state.isPremium && !state.isPro)
    }

    @Test
    fun theTermsDialogShowsAndItsAcceptanceIsKept() {
        val activity = startSignedIn("terms")
        click("Advanced")
        click("Terms and conditions")
        assertTrue(texts().toString(), "User Content Responsibility" in texts())
        click("\u2713 Accept & Continue")
        assertTrue("User Content Responsibility" !in texts())
        waitFor("the kept acceptance") { runBlocking { activity.mainViewModel.localStore.termsAcceptedFlow.first() } != null }
    }

    @Test
    fun deletingTheAccountRemovesItsDataFromTheCloud() {
        startSignedIn("leaver")
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        runBlocking {
            FirebaseFirestore.getInstance().collection("users").document(uid).collection("favorites").document("f1").set(mapOf("name" to "News")).await()
        }
        click("Advanced")
        click("Account")
        // Cancel keeps the account; Delete deletes it.
        click("Delete account")
        click("Cancel")
        waitFor("the closed confirmation") { "Delete your account and all of its cloud data?" !in texts() }
        click("Delete account")
        click("Delete")
        val favorite = FirebaseFirestore.getInstance().collection("users").document(uid).collection("favorites").document("f1")
        waitFor("the deleted data") { !runBlocking { favorite.get().await() }.exists() }
        waitFor("the deleted account") { FirebaseAuth.getInstance().currentUser == null }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aThemeBuiltInTheCustomThemeBuilderColoursTheScreen() {
        val activity = startSignedIn("painter")
        click("Advanced")
        fun shows(argb: Int): Boolean {
            val view = activity.window.decorView
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            val pixels = IntArray(bitmap.width * bitmap.height)
            bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
            return pixels.any { it == argb }
        }
        // The background chosen below in the builder is nowhere on the screen before the theme is saved.
        val customBackground = 0xFFFF150B.toInt()
        assertTrue(!shows(customBackground))
        click("Theme")
        click("Create a custom theme")
        assertTrue(texts().contains("Preview"))
        // The background's colour picker: its Red slider to full, then Select.
        click("Background")
        windowSemanticsNodes().first { it.config.getOrNull(SemanticsActions.SetProgress) != null }.config[SemanticsActions.SetProgress].action!!.invoke(1f)
        settle()
        click("Select")
        click("Save theme")
        waitFor("the custom theme") { activity.mainViewModel.uiState.value.selectedThemeId == ThemeConfig.CUSTOM_THEME_ID }
        assertEquals("#FF150B", activity.mainViewModel.uiState.value.customTheme!!.backgroundColor)
        click("Close")
        // The chosen background is the content root's.
        waitFor("the chosen background on the screen") { shows(customBackground) }
    }

    @Test
    fun aParentalPinIsSetACategoryLockedThePinChangedAndTheOldOneRefused() {
        val activity = startWithXtream("parent")
        val viewModel = activity.mainViewModel
        fromCardMenu("Parental control")
        assertTrue(texts().toString(), "Set up PIN" in texts())
        type("4321")
        click("Confirm")
        waitFor("the PIN") { viewModel.uiState.value.hasParentalPin }
        fun pinHash() = cloudDoc("security", "parental_controls").getString("pinHash").orEmpty()
        val firstHash = pinHash()
        assertTrue(firstHash.isNotEmpty())

        // Unlocked, the portal's categories show for locking.
        waitFor("the categories") { "Sports" in texts() }
        tapBeside("Sports")
        click("Save")
        waitFor("the locked category") { viewModel.uiState.value.lockedItemIds == setOf("tv_Sports") }
        // Change PIN asks for the new one.
        click("Change PIN")
        type("8642")
        click("Confirm")
        waitFor("the changed PIN") { pinHash() != firstHash }

        // Opened again (the My playlists route is restored), the screen asks for the PIN: the old one is refused,
        // the new one unlocks it.
        activity.recreate()
        settle()
        fromCardMenu("Parental control")
        assertTrue(texts().toString(), "Enter PIN" in texts())
        type("4321")
        click("Confirm")
        settle()
        assertEquals("Incorrect PIN", ShadowToast.getTextOfLatestToast())
        assertTrue("Enter PIN" in texts())
        type("8642")
        click("Confirm")
        waitFor("the unlocked categories") { "Sports" in texts() && "Enter PIN" !in texts() }
    }

    @Test
    fun aLockStoredAfterTheCategoriesShowIsKeptWhenAnotherIsLockedAndSaved() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val stored = mutableStateOf(emptySet<String>())
        var saved: Set<String>? = null
        activity.setContent { LockableCategories(listOf("News", "Sports"), emptyList(), emptyList(), stored.value) { saved = it } }
        drawn("Sports")
        // The account's stored lock arrives once the categories show; the user then locks another and saves.
        stored.value = setOf("tv_News")
        settle()
        tapBeside("Sports")
        click("Save")
        assertEquals(setOf("tv_News", "tv_Sports"), saved)
    }

    @Test
    fun aLockedCategoryAsksForThePinAndOpensOnlyWithTheRightOne() {
        val activity = startSignedIn("locked")
        val auth = activity.mainViewModel
        auth.setPassword("2468")
        runBlocking { auth.saveLockedItems(FirebaseAuth.getInstance().currentUser!!.uid, setOf("tv_Sports")) }
        waitFor("the lock") { auth.uiState.value.hasParentalPin && auth.uiState.value.lockedItemIds == setOf("tv_Sports") }
        val player = activity.playerViewModel
        player.xtreamApi = XtreamApi(server.baseUrl(), "stubuser", HttpClientHolder.client).also { assertTrue(runBlocking { it.login("stubpass") }) }
        player.playlistType = PlaylistType.XTREAM
        player.loadGenres()
        waitFor("the genres") { player.uiState.value.tvGenres.isNotEmpty() }

        // The Sports chip (as MultiActionHandler calls it) asks for the PIN instead of loading its channels.
        PlayerViewModel.loadCategory(player, "2", false, null, 54)
        assertTrue(player.uiState.value.isPinRequired)
        assertEquals(null, player.uiState.value.channelsByGenre["2"])

        // The overlay's PIN (PlayerScaffoldContent hands it to ViewModelCallback 7): a wrong one is refused.
        val messages = mutableListOf<String>()
        val listening = CoroutineScope(Dispatchers.Unconfined).launch { player.errorMessages.collect { messages += it } }
        ViewModelCallback(player, 7).invoke("1111")
        waitFor("the refusal") { "Incorrect PIN" in messages }
        listening.cancel()
        assertTrue(player.uiState.value.isPinRequired)
        assertEquals(null, player.uiState.value.channelsByGenre["2"])

        ViewModelCallback(player, 7).invoke("2468")
        waitFor("the genre's channels") { player.uiState.value.channelsByGenre["2"] != null }
        assertTrue(!player.uiState.value.isPinRequired && player.uiState.value.isPinVerifiedForSession)

        // A channel of the locked genre, once started, stays out of the recents.
        val listeningAgain = CoroutineScope(Dispatchers.Unconfined).launch { player.messages.collect { messages += it } }
        val channel = player.uiState.value.channelsByGenre["2"]!!.first()
        player.saveChannelPosition(channel, 0L, null)
        waitFor("the recents notice") { "Not added to Recents (Locked Category)" in messages }
        listeningAgain.cancel()
        assertTrue(runBlocking { player.localStore.getRecentChannels() }.none { it.channelId == channel.id })
    }

    private fun texts() = windowTexts()

    /** Taps the check box just before TEXT. */
    private fun tapBeside(text: String) {
        val label = drawn(text)
        val siblings = label.parent!!.children
        siblings.subList(0, siblings.indexOfFirst { it.id == label.id })
            .last { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    private fun type(text: String) {
        windowSemanticsNodes().first { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        settle()
    }
}
