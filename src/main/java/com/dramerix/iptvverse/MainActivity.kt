package com.dramerix.iptvverse

import android.app.PictureInPictureParams
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.util.Rational
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import app.core.AuthViewModel
import app.core.IptvViewModel
import app.core.ActivityFlowObserver
import app.core.ActivityFlowObserver2
import app.core.PlaylistEntry
import app.core.PlaylistTypeSwitchContinuation
import app.core.ActivityStateCollector2
import app.core.MainActivityCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.update
import app.core.copy
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import app.core.ResultHandler2
import app.core.ComposeContentLambda2
import androidx.compose.runtime.currentComposer
import app.core.MainActivityResultHandler
import app.core.MainActivityTask
import app.core.PlayerViewModel
import app.core.ProfileObserverJob
import app.core.VideoPlayerViewModel

/** The launcher activity: holds the view models and the activity-result launchers, and sets the app's Compose content. */
class MainActivity : ComponentActivity() {
    /** The account and playlist view model, read as mainViewModel, authViewModel and mainEntryViewModel. */
    val mainViewModel: AuthViewModel by viewModels()
    val authViewModel: AuthViewModel get() = mainViewModel
    val mainEntryViewModel: AuthViewModel get() = mainViewModel

    /** The content and playback view model, read as playerViewModel, downloadViewModel and contentViewModel. */
    val playerViewModel: PlayerViewModel by viewModels()
    val downloadViewModel: PlayerViewModel get() = playerViewModel
    val contentViewModel: PlayerViewModel get() = playerViewModel

    /** The playlist panel view model; Java callers read it through _access$getIptvViewModel. */
    val iptvViewModel: IptvViewModel by viewModels()
    /** The media player's view model, which the player screens and the player's listener share. */
    val videoPlayerViewModel: VideoPlayerViewModel by viewModels()

    lateinit var googleSignInLauncher: ActivityResultLauncher<Intent>
    lateinit var m3uFilePickerLauncher: ActivityResultLauncher<Array<String>>
    lateinit var voiceSearchLauncher: ActivityResultLauncher<Intent>
    lateinit var filePickerLauncher: ActivityResultLauncher<String>
    lateinit var notificationPermissionLauncher: ActivityResultLauncher<String>
    lateinit var downloadPathPickerLauncher: ActivityResultLauncher<Uri?>

    /** The actions the screens start: Google sign-in, the M3U file picker and voice search. */
    val startGoogleSignIn: Function0<Any?> = MainActivityTask(this, 1)
    val onImportM3uFileClick: Function0<Any?> = MainActivityTask(this, 2)
    val onVoiceSearchClick: Function0<Any?> = MainActivityTask(this, 3)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        playerViewModel.authViewModel = mainViewModel
        playerViewModel.playerHolder = videoPlayerViewModel
        filePickerLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission(), resultHandler(0))
        notificationPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission(), resultHandler(1))
        googleSignInLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), resultHandler(2))
        m3uFilePickerLauncher = registerForActivityResult(ActivityResultContracts.OpenDocument(), resultHandler(3))
        downloadPathPickerLauncher = registerForActivityResult(ActivityResultContracts.OpenDocumentTree(), resultHandler(4))
        voiceSearchLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), resultHandler(5))
        setContent { ComposeContentLambda2(0, this@MainActivity, false).invoke(currentComposer, 0) }
        // Play's app update check: an update on offer starts the immediate update flow (ResultHandler2 kind 25).
        val appUpdateManager = AppUpdateManagerFactory.create(this)
        appUpdateManager.appUpdateInfo.addOnSuccessListener { ResultHandler2(25, appUpdateManager, this).invoke(it) }
        // A playlist chosen on the home tab is activated (ActivityFlowObserver2 -> PortalActivationJob).
        lifecycleScope.launch { ActivityFlowObserver2(this@MainActivity)(this) }
        // A portal saved or activated (AuthViewModel.portalEvents) joins the home tab's list as the selected playlist.
        lifecycleScope.launch {
            @Suppress("UNCHECKED_CAST")
            val onPortal = PlaylistTypeSwitchContinuation(this@MainActivity, null) as suspend (PlaylistEntry) -> Unit
            mainViewModel.portalEvents.collect { onPortal(it) }
        }
        // The download folder entry's requests open the folder picker (ActivityFlowObserver -> MainActivityCollector kind 6).
        lifecycleScope.launch { ActivityFlowObserver(this@MainActivity).observe() }
        // A Cast session that connects while a stream plays takes that stream over (ProfileObserverJob -> CastStateUpdater).
        lifecycleScope.launch { ProfileObserverJob(playerViewModel).run() }
        // The player controls' picture-in-picture request enters it (MainActivityCollector kind 5).
        lifecycleScope.launch { playerViewModel.uiState.collect(MainActivityCollector(this@MainActivity, 5)) }
        // The account's playlists reach the home tab's list: its M3U playlists through ActivityStateCollector2, its
        // saved portals here; each change rebuilds the list (IptvViewModel.refreshPlaylists -> PlaylistReloader).
        lifecycleScope.launch { ActivityStateCollector2(this@MainActivity).collect() }
        // The account's guide URL, on each change, refreshes the player's guide (ActivityStateCollector5 -> EpgRefreshJob).
        lifecycleScope.launch { app.core.ActivityStateCollector5(this@MainActivity).collect() }
        // The account's purchase state, on each change, reloads the player's recents (ActivityPurchaseCollector).
        lifecycleScope.launch { app.core.ActivityPurchaseCollector(this@MainActivity).collect() }
        // The signed-in user's cloud favorites reach the favorites list (PlayerViewModel.observeFavorites).
        lifecycleScope.launch {
            mainViewModel.uiState.map { it.googleUser?.uid }.distinctUntilChanged().collect { playerViewModel.observeFavorites(it) }
        }
        // The search history FirstValueUpdater loaded into the account state joins the search overlay's history once
        // (the two view models live as long as each other); the player writes each change back.
        lifecycleScope.launch {
            mainViewModel.uiState.map { it.searchHistory }.filter { it.isNotEmpty() }.collect { stored ->
                playerViewModel.uiState.update { it.copy(searchHistory = (it.searchHistory + stored).distinct().take(20)) }
                mainViewModel.uiState.update { it.copy(searchHistory = emptyList()) }
            }
        }
        lifecycleScope.launch {
            mainViewModel.uiState.collect { auth ->
                if (auth.firebaseXtreamPortals != iptvViewModel.xtreamCredentialsList || auth.firebaseStalkerPortals != iptvViewModel.mutableStalkerCredentials) {
                    iptvViewModel.xtreamCredentialsList = auth.firebaseXtreamPortals
                    iptvViewModel.mutableStalkerCredentials = auth.firebaseStalkerPortals
                    iptvViewModel.refreshPlaylists()
                }
            }
        }
    }

    /** One listener class handles every launcher's result; kind selects the branch and the result's type. */
    @Suppress("UNCHECKED_CAST")
    private fun <O> resultHandler(kind: Int): ActivityResultCallback<O> =
        MainActivityResultHandler(this, kind) as ActivityResultCallback<O>

    /** Hides the system bars while the player is full screen, and shows them again after. */
    fun applyFullscreen(fullscreen: Boolean) {
        val controller = WindowCompat.getInsetsController(window, window.decorView)
        if (fullscreen) {
            controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            controller.hide(WindowInsetsCompat.Type.systemBars())
        } else {
            controller.show(WindowInsetsCompat.Type.systemBars())
        }
    }

    /** A message of the account view model (ActivityEventHandler -> MainActivityFlowCollector): shown as a toast. */
    fun handleViewModelEvent(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    /** A message of the player view model (ActivityFlowCollector), as a download's start or end: the downloads list reloads. */
    fun onDownloadEvent(@Suppress("UNUSED_PARAMETER") event: String) {
        playerViewModel.refreshDownloads()
    }

    /** Enters picture-in-picture, where the device supports it. */
    fun handlePiPRequest() {
        if (packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)) {
            enterPictureInPictureMode(PictureInPictureParams.Builder().setAspectRatio(Rational(16, 9)).build())
        }
    }

    companion object {
        /** Compose stability marker that generated code reads, under both of its names. */
        @JvmField
        val stabilityParameters: Int = 0

        @JvmField
        val stable: Int = stabilityParameters

        @JvmStatic
        fun `_access$getIptvViewModel`(activity: MainActivity): IptvViewModel = activity.iptvViewModel
    }
}
