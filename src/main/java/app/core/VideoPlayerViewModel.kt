/*
 * Holds one local ExoPlayer and an optional Cast session for the video screens, and exposes both
 * through StateFlows that the UI collects. The constructor builds a DefaultTrackSelector and a
 * player through createPlayer and publishes them. It then registers a Cast session listener and
 * attaches remote callbacks if a session is already connected. playStream sends a URL to
 * castStream while _castConnected is true; otherwise it plays the URL locally through a media
 * source built on createCacheDataSourceFactory. The track menus list entries from getAudioTracks,
 * getSubtitleTracks and getQualityOptions, and selectAudioTrack and selectSubtitleTrack match
 * those "group_track_language" ids back against player.currentTracks.
 */
package app.core

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.net.Uri
import androidx.annotation.OptIn
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.Format
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import androidx.media3.common.TrackSelectionOverride
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.common.Tracks
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.okhttp.OkHttpDataSource
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.audio.AudioCapabilities
import androidx.media3.exoplayer.ima.ImaAdsLoader
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.upstream.DefaultAllocator
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter
import androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaLoadRequestData
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.SessionManager
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.google.android.gms.common.images.WebImage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * Extends AndroidViewModel so that players, selectors and data sources are built from the
 * application context, and the player lives across configuration changes until onCleared releases
 * it.
 */
class VideoPlayerViewModel(application: Application) : AndroidViewModel(application) {

    @JvmField val logTag = "VideoPlayerVM"

    internal var castSession: CastSession? = null
    @JvmField internal var sessionManager: SessionManager? = null
    @JvmField val userAgentKey = "polo"

    /**
     * One client is shared by every data source factory this class builds. The 60-second connect
     * and read timeouts, and redirects followed in both directions between http and https, apply
     * to every stream.
     */
    private val httpClient = OkHttpClient.Builder()
        .connectTimeout(60, TimeUnit.SECONDS)
        .readTimeout(60, TimeUnit.SECONDS)
        .followRedirects(true)
        .followSslRedirects(true)
        .build()

    /**
     * Holds null while no player exists: between recreatePlayer's release and rebuild, after
     * releasePlayer drops the last view, and after onCleared. Every collector must handle null.
     */
    private val _player = MutableStateFlow<ExoPlayer?>(null)
    @JvmField val player: StateFlow<ExoPlayer?> = _player.asStateFlow()
    // The player as the speed picker reads it (DispatchLambda2's default kind).
    @JvmField val playerState: StateFlow<ExoPlayer?> = player

    /**
     * Created with no replay and no extra buffer. An emit with no active collector is dropped, and
     * with collectors present it suspends until they take the value.
     */
    private val _events = MutableSharedFlow<Any>()
    val events: SharedFlow<Any> = _events.asSharedFlow()
    // The events as the player view model's report collector reads them (FlowCollectJob).
    val eventFlowReadOnly: SharedFlow<Any> get() = events

    private val _trackSelector = MutableStateFlow<DefaultTrackSelector?>(null)
    val trackSelector: StateFlow<DefaultTrackSelector?> = _trackSelector.asStateFlow()

    /**
     * Holds the audio track list. selectAudioTrack only rewrites the isSelected flag of the items
     * already here, so whatever fills it through audioTracks decides which entries exist.
     */
    private val _playbackState = MutableStateFlow<List<AudioTrackItem>>(emptyList())
    val playbackState: StateFlow<List<AudioTrackItem>> = _playbackState.asStateFlow()

    @JvmField var initialized = false

    private val _volume = MutableStateFlow(1f)
    val volume: StateFlow<Float> = _volume.asStateFlow()

    private val _statusText = MutableStateFlow("")
    val statusText: StateFlow<String> = _statusText.asStateFlow()

    private val _adsLoader = MutableStateFlow<ImaAdsLoader?>(null)
    val adsLoader: StateFlow<ImaAdsLoader?> = _adsLoader.asStateFlow()

    /**
     * Reset to false in onCleared alongside the ads loader release.
     */
    @JvmField internal val _isAdPlaying = MutableStateFlow(false)
    val isAdPlaying: StateFlow<Boolean> = _isAdPlaying.asStateFlow()

    internal val _castConnected = MutableStateFlow(false)
    val castConnected: StateFlow<Boolean> = _castConnected.asStateFlow()

    /**
     * remoteMediaClient, remoteCallback and progressListener are set together by
     * attachCastCallbacks and cleared by unregisterCastCallbacks. castStream compares
     * remoteMediaClient with the session's current client to decide whether to attach again.
     */
    @JvmField var remoteMediaClient: RemoteMediaClient? = null
    private var remoteCallback: CastCallback? = null
    private var progressListener: CastProgressListener? = null

    /**
     * Built once so that onCleared can remove the same instance it registered in init.
     */
    private val sessionListener = CastSessionListener(this)


    private val playerListener = PlayerListener(this)

    /**
     * cancelPendingJob cancels this job, and both onCleared and stopCasting call it first.
     */
    @JvmField var cancellableJob: Job? = null
    private var cancellableJobRef: PlayerViewModel? = null

    init {
        val context = getApplication<Application>().applicationContext

        // Create player synchronously
        val trackSelector = DefaultTrackSelector(context).apply {
            // Removes every size and bitrate cap on video, and lets subtitles of undetermined
            // language be picked. Ignoring every selection flag except forced means only the
            // forced flag affects text selection. Audio offload is enabled without requiring
            // gapless or speed-change support, so offload is not ruled out by either.
            setParameters(
                buildUponParameters()
                    .setAllowVideoNonSeamlessAdaptiveness(true)
                    .setForceHighestSupportedBitrate(false)
                    .setMaxVideoSize(Int.MAX_VALUE, Int.MAX_VALUE)
                    .setMaxVideoBitrate(Int.MAX_VALUE)
                    .setPreferredTextLanguage(null)
                    .setSelectUndeterminedTextLanguage(true)
                    .setIgnoredTextSelectionFlags(C.SELECTION_FLAG_FORCED.inv())
                    .setPreferredAudioLanguage(null)
                    .setAudioOffloadPreferences(
                        TrackSelectionParameters.AudioOffloadPreferences.Builder()
                            .setAudioOffloadMode(TrackSelectionParameters.AudioOffloadPreferences.AUDIO_OFFLOAD_MODE_ENABLED)
                            .setIsGaplessSupportRequired(false)
                            .setIsSpeedChangeSupportRequired(false)
                            .build()
                    )
            )
        }
        // Published before the player is built, so trackSelector collectors see the selector the
        // player will use.
        _trackSelector.value = trackSelector

        val offloadPrefs = trackSelector.parameters.audioOffloadPreferences
        val offloadMode = offloadPrefs.audioOffloadMode
        val gapless = offloadPrefs.isGaplessSupportRequired


        // Probe passthrough support for AC3, E-AC3 and DTS
        try {
            val audioCapabilities = AudioCapabilities.getCapabilities(context)
            val maxChannels = audioCapabilities.maxChannelCount

            val ac3Format = Format.Builder()
                .setSampleMimeType(MimeTypes.AUDIO_AC3)
                .setChannelCount(6)
                .setSampleRate(48000)
                .build()

            val ac3Support = audioCapabilities.isPassthroughPlaybackSupported(ac3Format)

            val eac3Format = Format.Builder()
                .setSampleMimeType(MimeTypes.AUDIO_E_AC3)
                .setChannelCount(6)
                .setSampleRate(48000)
                .build()
            val eac3Support = audioCapabilities.isPassthroughPlaybackSupported(eac3Format)

            val dtsFormat = Format.Builder()
                .setSampleMimeType(MimeTypes.AUDIO_DTS)
                .setChannelCount(6)
                .setSampleRate(48000)
                .build()
            val dtsSupport = audioCapabilities.isPassthroughPlaybackSupported(dtsFormat)

        } catch (e: Exception) {
        }

        // Create and initialize player synchronously
        val exoPlayer = createPlayer(context, trackSelector)
        // The listener is added before publishing, so no collector ever receives a player that
        // lacks it.
        exoPlayer.addListener(playerListener)
        _player.value = exoPlayer

        // CastContext.getSharedInstance can throw when Cast is unavailable on the device. Both
        // Exception and Error are caught below so construction still completes, with cast left
        // disconnected and the local player ready.
        try {
            val castContext = CastContext.getSharedInstance(application.applicationContext)
            sessionManager = castContext?.sessionManager
            sessionManager?.addSessionManagerListener(sessionListener, CastSession::class.java)

            castSession = sessionManager?.currentCastSession
            // True only when a current session exists and reports itself connected. A null session
            // gives false.
            _castConnected.value = castSession?.isConnected == true

            // Covers a session that was already running before this view model existed. Sessions
            // that start later reach sessionListener instead.
            if (_castConnected.value) {
                attachCastCallbacks()
            }

            _castConnected.value.toString()

        } catch (e: Exception) {
            e.message
        } catch (e: Error) {
            e.message
        }
    }

    /**
     * Points the remote callbacks at the current session's RemoteMediaClient. It first drops the
     * old registrations, so calling it repeatedly leaves one callback and one progress listener on
     * the client. It needs castSession set beforehand, because the client is read from it.
     */
    fun attachCastCallbacks() {
        unregisterCastCallbacks()
        remoteMediaClient = castSession?.remoteMediaClient
        // If the session has no remote client, the method returns with nothing registered and
        // remoteMediaClient null, so castStream's check attaches again on its next call.
        if (remoteMediaClient == null) {
            unregisterCastCallbacks()
            return
        }

        // A fresh CastCallback bound to this view model is created on every attach.
        val newCallback = CastCallback(this)

        val newProgressListener = CastProgressListener()

        // Unregister existing listeners if they are different instances
        if (remoteCallback != null && remoteCallback !== newCallback) {
            remoteMediaClient?.unregisterCallback(remoteCallback!!)
        }
        if (progressListener != null && progressListener !== newProgressListener) {
            remoteMediaClient?.removeProgressListener(progressListener!!)
        }

        // Register new listeners
        remoteMediaClient?.registerCallback(newCallback)
        // Request updates at 1-second intervals
        remoteMediaClient?.addProgressListener(newProgressListener, 1000)

        // Update stored references
        remoteCallback = newCallback
        progressListener = newProgressListener
    }

    /**
     * Unregisters through the client currently stored in remoteMediaClient, so it must run before
     * that field is replaced. attachCastCallbacks calls it first for this reason.
     */
    fun unregisterCastCallbacks() {
        remoteCallback?.let { remoteMediaClient?.unregisterCallback(it) }
        progressListener?.let { remoteMediaClient?.removeProgressListener(it) }
        remoteCallback = null
        progressListener = null
    }

    /**
     * Replaces the player with a new one on a new selector and returns after the new one is
     * published. Collectors see null in between, which lets views detach from the old instance
     * before it is released.
     */
    suspend fun recreatePlayer() {
        val currentPlayer = _player.value
        // Publishing null first makes the UI drop the old player before release() runs on it.
        _player.value = null

        // The short pause gives collectors of _player time to react to null before the old player
        // is released.
        kotlinx.coroutines.delay(50)

        // Release on main thread
        withContext(Dispatchers.Main) {
            currentPlayer?.apply {
                removeListener(playerListener)
                release()
            }
        }

        val context = getApplication<Application>().applicationContext

        // These parameters repeat those set in init. A change to either copy must be made in both,
        // or a recreated player will select tracks differently from the first one.
        val trackSelector = DefaultTrackSelector(context).apply {
            setParameters(
                buildUponParameters()
                    .setAllowVideoNonSeamlessAdaptiveness(true)
                    .setForceHighestSupportedBitrate(false)
                    .setMaxVideoSize(Int.MAX_VALUE, Int.MAX_VALUE)
                    .setMaxVideoBitrate(Int.MAX_VALUE)
                    .setPreferredTextLanguage(null)
                    .setSelectUndeterminedTextLanguage(true)
                    .setIgnoredTextSelectionFlags(C.SELECTION_FLAG_FORCED.inv())
                    .setPreferredAudioLanguage(null)
                    .setAudioOffloadPreferences(
                        TrackSelectionParameters.AudioOffloadPreferences.Builder()
                            .setAudioOffloadMode(TrackSelectionParameters.AudioOffloadPreferences.AUDIO_OFFLOAD_MODE_ENABLED)
                            .setIsGaplessSupportRequired(false)
                            .setIsSpeedChangeSupportRequired(false)
                            .build()
                    )
            )
        }
        _trackSelector.value = trackSelector

        // Create and initialize player
        val exoPlayer = createPlayer(context, trackSelector)
        exoPlayer.addListener(playerListener)
        // The listener is attached before publishing, in the same order as init.
        _player.value = exoPlayer
    }

    /**
     * Tears down in dependency order: the pending job, the player (stopped, emptied, then
     * released), the ads loader, then the Cast listener and callbacks. Each field is nulled
     * afterwards so nothing keeps a released object reachable.
     */
    override fun onCleared() {
        cancelPendingJob()
        cancellableJobRef = null

        _player.value?.apply {
            removeListener(playerListener)
            setPlayWhenReady(false)
            if (isPlaying) pause()
            stop()
            clearMediaItems()
            release()
        }
        _player.value = null
        _trackSelector.value = null
        _adsLoader.value?.release()
        _adsLoader.value = null
        _isAdPlaying.value = false
        // The same sessionListener instance registered in init is removed here.
        sessionManager?.removeSessionManagerListener(sessionListener, CastSession::class.java)
        unregisterCastCallbacks()
        castSession = null
        sessionManager = null
    }


    /**
     * Builds a player around the given selector. Every player this class creates comes from here,
     * so buffering, rendering and audio settings match across init, recreatePlayer and
     * initializePlayer.
     */
    @OptIn(UnstableApi::class)
    fun createPlayer(
        context: Context,
        trackSelector: DefaultTrackSelector
    ): ExoPlayer {
        // Buffer at least and at most 20 s, start playback after 2.5 s and resume after a rebuffer
        // at 5 s. A target of -1 lets the byte limit be computed from the track types, and with
        // time prioritized, the durations decide when loading stops. A back buffer of 0 keeps
        // nothing behind the playhead, so a seek back reloads data.
        val loadControl = DefaultLoadControl.Builder()
            .setAllocator(DefaultAllocator(true, C.DEFAULT_BUFFER_SEGMENT_SIZE))
            .setBufferDurationsMs(
                20_000,
                20_000,
                2500,
                5_000
            )
            .setTargetBufferBytes(-1)
            .setPrioritizeTimeOverSizeThresholds(true)
            .setBackBuffer(0, false)
            .build()

        // Keeps the bandwidth estimate when the network type changes instead of starting over.
        val bandwidthMeter = DefaultBandwidthMeter.Builder(context)
            .setResetOnNetworkTypeChange(false)
            .build()

        // Extension renderers are preferred over platform ones. Decoder fallback lets a failing
        // decoder be replaced by another, and video joining allows up to 5 s for the first frame
        // after the renderer is enabled.
        val renderersFactory = DefaultRenderersFactory(context)
            .setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER)
            .setEnableDecoderFallback(true)
            .setAllowedVideoJoiningTimeMs(5000)

        val loadErrorPolicy = DefaultLoadErrorHandlingPolicy()

        // Pauses when audio becomes noisy, such as on headphone unplug. It waits at most 500 ms on
        // release, switches display frame rate only when seamless, handles audio focus (the true
        // flag), never spatializes, and leaves device volume control off.
        val player = ExoPlayer.Builder(context)
            .setRenderersFactory(renderersFactory)
            .setTrackSelector(trackSelector)
            .setLoadControl(loadControl)
            .setBandwidthMeter(bandwidthMeter)
            .setMediaSourceFactory(
                DefaultMediaSourceFactory(context)
                    .setLoadErrorHandlingPolicy(loadErrorPolicy)
            )

            .setHandleAudioBecomingNoisy(true)

            .setReleaseTimeoutMs(500L)

            .setVideoChangeFrameRateStrategy(C.VIDEO_CHANGE_FRAME_RATE_STRATEGY_ONLY_IF_SEAMLESS)

            .setAudioAttributes(

                AudioAttributes.Builder()

                    .setUsage(C.USAGE_MEDIA)

                    .setContentType(C.AUDIO_CONTENT_TYPE_MOVIE)

                    .setSpatializationBehavior(C.SPATIALIZATION_BEHAVIOR_NEVER)

                    .build(),

                true

            )

            .setDeviceVolumeControlEnabled(false)

            .build()

        // The listener receives this specific player, so it acts on this instance even after
        // _player holds a different one.
        player.addListener(PlayerErrorListener(this,player))

        val playerOffloadPrefs = player.trackSelectionParameters.audioOffloadPreferences
        val playerOffloadMode =
            playerOffloadPrefs.audioOffloadMode
        val playerGapless =
            playerOffloadPrefs.isGaplessSupportRequired
        val playerSpeedChange =
            playerOffloadPrefs.isSpeedChangeSupportRequired


        return player
    }


    /**
     * Builds the data source stack used by playStream: HTTP through the shared OkHttp client with
     * chosen headers, wrapped by DefaultDataSource for non-HTTP URIs, and read through the shared
     * cache.
     */
    @OptIn(UnstableApi::class)
    fun createCacheDataSourceFactory(
        context: Context,
        macAddress: String?,
        referer: String?
    ): CacheDataSource.Factory {
        // A null, empty or blank MAC address gives false. With false, only the two common headers
        // and the second user agent are used.
        val isStbPlayer = (macAddress != null && !macAddress.isBlank())
        // The user agent follows the same flag. A MAC address selects the set-top-box agent, and
        // every other case gets the other one.
        val randomUserAgent = if (isStbPlayer)
            "Mozilla/5.0 (QtEmbedded; U; Linux; C) AppleWebKit/533.3 (KHTML, like Gecko) MAG200 stbapp ver: 2 rev: 250 Safari/533.3"
        else
            "VLC/3.0.20 LibVLC/3.0.20"


        val okHttpFactory = OkHttpDataSource.Factory(httpClient)
            .setUserAgent(randomUserAgent)

        // Accept and Connection are sent on every request. Cookie, Referer and Accept-Language are
        // added only on the set-top-box path.
        val defaultHeaders = buildMap<String, String> {
            put("Accept", "*/*")
            put("Connection", "keep-alive")

            if (isStbPlayer) {
                if (macAddress != null) {
                    // The cookie carries the MAC address, a fixed language and the device's
                    // default time zone id.
                    val timeZoneId = TimeZone.getDefault().id
                    val cookie = "mac=$macAddress; stb_lang=en; timezone=${timeZoneId ?: "Europe/London"}"
                    put("Cookie", cookie)
                }
                if (referer != null) {
                    put("Referer", referer)
                }
                put("Accept-Language", "en-US,en;q=0.9")

            }
        }

        // StreamTransferListener is told of every HTTP transfer, so it sees the stream's traffic
        // regardless of the cache.
        val httpFactory = okHttpFactory
            .setDefaultRequestProperties(defaultHeaders)
            .setTransferListener(StreamTransferListener(this))
        // The cache comes from DownloadManagerHolder's shared instance, so playback reads data
        // that the download side stored.
        val cache = DownloadManagerHolder.INSTANCE.getCache(context)
        // With a null write sink, playback only reads from the cache and never writes to it.
        // FLAG_IGNORE_CACHE_ON_ERROR sends reads straight upstream after a cache read error.
        val cacheDataSourceFactory = CacheDataSource.Factory()
            .setCache(cache)
            .setUpstreamDataSourceFactory(
                DefaultDataSource.Factory(context, httpFactory)
            )
            .setCacheWriteDataSinkFactory(null)
            .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
        return cacheDataSourceFactory
    }



    /**
     * Applies an audio choice from the dialog. A match in the current tracks becomes an override,
     * and no match falls back to a preferred language. Null clears the audio overrides.
     */
    @OptIn(UnstableApi::class)
    fun selectAudioTrack(track: AudioTrackItem?) {
        // Returns without changing anything, including _playbackState, when no player or selector
        // exists.
        val player = _player.value ?: return
        val trackSelector = _trackSelector.value ?: return

        // Starts from the current parameters, so subtitle and video settings survive the change.
        val params = trackSelector.buildUponParameters()

        if (track != null) {
            var trackSelected = false

            // Group indexes come from player.currentTracks, the same order getAudioTracks
            // numbered. Ids stay valid only while the tracks have not changed.
            for (groupIndex in 0 until player.currentTracks.groups.size) {
                val group = (player.currentTracks.groups[groupIndex]).mediaTrackGroup

                if (group.type == C.TRACK_TYPE_AUDIO) {
                    for (trackIndex in 0 until group.length) {
                        val format = group.getFormat(trackIndex)
                        val language = format.language ?: "und"

                        // For example, group 1, track 0 with language "en" gives "1_0_en", and a
                        // track with no language gives "1_0_und".
                        val expectedId = "${groupIndex}_${trackIndex}_${language}"
                        val isExactMatch = track.id == expectedId

                        // Check language match
                        val languageMatch = track.language == format.language

                        // Check name match
                        val displayName = format.label ?: Locale(format.language ?: "und").displayName
                        val nameMatch = track.label == displayName

                        // The first track matching by id, or by both language and label, wins.
                        if (isExactMatch || (languageMatch && nameMatch)) {
                            val override = TrackSelectionOverride(group, trackIndex)
                            // Clearing before adding leaves exactly one audio override, so an
                            // earlier choice in another group does not remain.
                            params.clearOverridesOfType(C.TRACK_TYPE_AUDIO).addOverride(override)

                            trackSelected = true
                            break
                        }
                    }
                }
                // Ends the outer group loop as soon as the inner loop selected a track.
                if (trackSelected) break
            }

            // Set preferred language as fallback
            if (!trackSelected) {
                // Only a preference: the selector picks the best track in that language, if any,
                // when parameters are applied.
                val preferredLanguage = track.language
                params.setPreferredAudioLanguage(preferredLanguage)
            }
        } else {
            // Clear all audio overrides to return to default
            params.clearOverridesOfType(C.TRACK_TYPE_AUDIO)
        }

        // Apply the parameters
        trackSelector.setParameters(params)

        // Update playback state
        val updatedState = _playbackState.value.map { item ->
            val isTrackSelected = item.id == track?.id
            item.copy(isSelected = isTrackSelected)
        }
        // Every item except the one with the chosen id becomes unselected. When track is null,
        // every item is unselected.
        _playbackState.value = updatedState
    }

    /**
     * Subtitle counterpart of selectAudioTrack. A non-null track enables text and overrides the
     * matching track, or falls back to a preferred language. Null clears text overrides and
     * disables text.
     */
    @OptIn(UnstableApi::class)
    fun selectSubtitleTrack(track: SubtitleTrackItem?) {
        val player = _player.value ?: return
        val trackSelector = _trackSelector.value ?: return

        val params = trackSelector.buildUponParameters()

        if (track != null) {
            var trackSelected = false

            // Enable subtitles
            params.setRendererDisabled(C.TRACK_TYPE_TEXT, false)

            // Select specific subtitle track
            for (groupIndex in 0 until player.currentTracks.groups.size) {
                // Groups are indexed from player.currentTracks, as in getSubtitleTracks, so the
                // ids built here line up with that list.
                val group = (player.currentTracks.groups[groupIndex]).mediaTrackGroup

                if (group.type == C.TRACK_TYPE_TEXT) {
                    for (trackIndex in 0 until group.length) {
                        val format = group.getFormat(trackIndex)
                        val language = format.language ?: "und"

                        // For example, group 2, track 1 in "fr" gives "2_1_fr".
                        val expectedId = "${groupIndex}_${trackIndex}_${language}"

                        // Multiple matching criteria
                        if (track.id == expectedId ||
                            track.id == (format.language ?: "und") &&
                            track.label == (format.label ?: Locale(format.language ?: "und").displayLanguage)) {

                            // Because && binds tighter than ||, the test matches an exact id, or
                            // an id equal to the language together with a label equal to the
                            // track's label or language name.
                            val override = TrackSelectionOverride(group, trackIndex)
                            // Text overrides are not cleared first, so earlier text overrides in
                            // other groups stay in the parameters.
                            params.addOverride(override)
                            trackSelected = true
                            break
                        }
                    }
                }
                if (trackSelected) break
            }

            // Fallback to preferred language
            if (!trackSelected) {
                // A preferred language only. The selector picks a text track in it when one
                // exists.
                params.setPreferredTextLanguage(track.language)
            }
        } else {
            // Disable subtitles and clear overrides
            params.clearOverridesOfType(C.TRACK_TYPE_TEXT)
            // Text overrides are cleared before text is disabled, so enabling subtitles later
            // starts from the selector's own choice.
            params.setRendererDisabled(C.TRACK_TYPE_TEXT, true)
        }

        // Apply the parameters
        trackSelector.setParameters(params)
    }

    /**
     * Loads a stream onto the connected Cast receiver with autoplay. It does nothing without a
     * connected session or remote client, and CastLoadCallback receives the load result.
     */
    @OptIn(UnstableApi::class)
    fun castStream(
        streamUrl: String,
        displayName: String?,
        subtitle: String?,
        logo: String?,
        mimeType: String
    ) {
        val session = castSession
        // An existing but disconnected session is treated the same as none.
        if (session == null || !session.isConnected) return

        val movieMetadata = MediaMetadata(MediaMetadata.MEDIA_TYPE_GENERIC).apply {
            // A null display name falls back to a generic title, and subtitle and logo are added
            // only when present.
            putString(MediaMetadata.KEY_TITLE, displayName ?: "Streaming Media")
            if (subtitle != null) {
                putString(MediaMetadata.KEY_SUBTITLE, subtitle)
            }
            if (logo != null) {
                try {
                    // A logo that fails to parse is skipped, and the stream is still cast without
                    // an image.
                    addImage(WebImage(Uri.parse(logo), 0, 0))
                } catch (_: Exception) {
                }
            }
        }

        // HLS and MPEG-TS are sent as live streams and every other MIME type as buffered.
        // playStream's URL detection maps anything not .m3u8 or .mp4 to MPEG-TS, so those also go
        // out as live.
        val streamType =
            if (mimeType.equals(MimeTypes.APPLICATION_M3U8) ||
                mimeType.equals(MimeTypes.VIDEO_MP2T)
            ) {
                MediaInfo.STREAM_TYPE_LIVE
            } else {
                MediaInfo.STREAM_TYPE_BUFFERED
            }

        val mediaInfo = MediaInfo.Builder(streamUrl)
            .setStreamType(streamType)
            .setContentType(mimeType)
            .setMetadata(movieMetadata)
            .build()

        val client = session.remoteMediaClient
        if (client != null) {
            // Attaches again when the session's client changed since the last attach, or when no
            // callback is registered.
            if (remoteMediaClient !== client || remoteCallback == null) {
                attachCastCallbacks()
            }

            val loadRequest = MediaLoadRequestData.Builder()
                .setMediaInfo(mediaInfo)
                .setAutoplay(true)
                .build()

            val appInfo = mediaInfo.metadata?.getString(MediaMetadata.KEY_TITLE)
            val contentType = mediaInfo.contentType
            val streamType = mediaInfo.streamType

            client.load(loadRequest).setResultCallback(
                CastLoadCallback(this)
            )
        }
    }


    // A stream handed over to a Cast session that starts while it plays (CastStateUpdater) stops playing here first.
    fun prepareForCast() {
        _player.value?.pause()
    }

    /**
     * Leaves cast playback: it cancels the pending job, stops the receiver, then rebuilds the
     * local player after 300 ms so it is ready for local playback.
     */
    fun stopCasting() {
        cancelPendingJob()
        remoteMediaClient?.stop()

        // viewModelScope runs on the main thread, so recreatePlayer's release and rebuild both
        // happen there.
        viewModelScope.launch {
            delay(300)
            recreatePlayer()
        }
    }

    // Read-only views under the names the player screen collects.
    val playerFlowReadOnly: StateFlow<ExoPlayer?> get() = player
    val trackSelectorFlowReadOnly: StateFlow<DefaultTrackSelector?> get() = trackSelector
    val audioTracksFlow: StateFlow<List<AudioTrackItem>> get() = playbackState
    val castConnectedFlow: StateFlow<Boolean> get() = castConnected

    // The live channel key the player screen sets (cleared when the screen opens).
    @JvmField var liveKey: String? = null

    /**
     * Only stores the key; no other member of this class reads it.
     */
    fun setLiveKey(key: String?) {
        liveKey = key
    }
    // The mutable flows under the names PlayerListener, DelayedMediaPrepare and EmitUnitCoroutine use.
    @JvmField val playerFlow = _player
    @JvmField val volumeFlow = _volume
    @JvmField val eventFlow = _events
    @JvmField val audioTracks = _playbackState

    private val _playbackSpeed = MutableStateFlow(1f)
    val playbackStateFlowReadOnly: StateFlow<Float> = _playbackSpeed.asStateFlow()

    /**
     * The speed is kept in the flow even with no player, and the current player, if any, is
     * changed at once.
     */
    fun setPlaybackSpeed(speed: Float) {
        _playbackSpeed.value = speed
        _player.value?.setPlaybackSpeed(speed)
    }

    // Clears the audio override, back to the stream's own choice.
    fun selectDefaultAudioTrack() = selectAudioTrack(null)

    // Builds a player when none is held (after releasePlayer).
    // The views showing the player (the player and the mini player routes overlap while they cross-fade):
    // the player is released when the last of them leaves.
    private var playerViews = 0

    /**
     * Counts one more view on every call, even when a player already exists; only the first call
     * with no player builds one. A selector left from earlier is reused, while a new one gets
     * default parameters rather than init's.
     */
    fun initializePlayer(context: Context) {
        playerViews++
        if (_player.value != null) return
        val selector = _trackSelector.value ?: DefaultTrackSelector(context).also { _trackSelector.value = it }
        val exoPlayer = createPlayer(context, selector)
        exoPlayer.addListener(playerListener)
        _player.value = exoPlayer
    }

    fun releasePlayer() {
        // Example with both routes open: playerViews 2 drops to 1 and returns, then 1 drops to 0
        // and releases. With a count of 0, as for a player built in init or recreatePlayer, the
        // first call releases at once.
        if (playerViews > 0 && --playerViews > 0) return
        val current = _player.value ?: return
        _player.value = null
        current.removeListener(playerListener)
        current.release()
    }

    // Starts url on the cast receiver while a session is connected, else on the local player. A
    // portal MAC address in authState selects the set-top-box headers, with the portal as referer.
    @OptIn(UnstableApi::class)
    // startPositionMs: where a movie or episode resumes (FullscreenPlayer's initialSeek); 0 starts at the default position.
    fun playStream(context: Context, url: String, title: String, subtitle: String, authState: AuthUiState, startPositionMs: Long) {
        // Matching is by substring in order, so a URL containing both ".m3u8" and ".mp4" is
        // treated as HLS, and any URL with neither is treated as MPEG-TS.
        val mimeType = when {
            url.contains(".m3u8", ignoreCase = true) -> MimeTypes.APPLICATION_M3U8
            url.contains(".mp4", ignoreCase = true) -> MimeTypes.VIDEO_MP4
            else -> MimeTypes.VIDEO_MP2T
        }
        // While cast is connected the local player is untouched, and the receiver gets no logo.
        if (_castConnected.value) {
            castStream(url, title, subtitle, null, mimeType)
            return
        }
        // An online stream first takes the interstitial step (ObjectHolder's ad kind, as PlayerPreparer takes it): due after the
        // cooldown, never for Pro users or on a TV, and launched on its own so that playback does not wait for it.
        val isTv = context.resources.configuration.uiMode and Configuration.UI_MODE_TYPE_MASK == Configuration.UI_MODE_TYPE_TELEVISION
        // The ad step is skipped for local files and on TV. It runs in its own coroutine, so the
        // player is prepared without waiting for it.
        if (!url.startsWith("file:") && !isTv) viewModelScope.launch {
            val ads = ObjectHolder(context, 4)
            if (ads.shouldShowAd(true)) ads.showAd(context, authState)
        }
        // Returns when no player exists, after the ad step has already been launched.
        val player = _player.value ?: return
        // Only HLS sets an explicit MIME type. MP4 and MPEG-TS are left for the media source to
        // detect from the content.
        val item = MediaItem.Builder().setUri(url)
            .setMediaMetadata(androidx.media3.common.MediaMetadata.Builder().setTitle(title).setSubtitle(subtitle).build())
            .apply { if (mimeType == MimeTypes.APPLICATION_M3U8) setMimeType(mimeType) }
            .build()
        // Blank MAC or portal values become null, so a blank MAC selects the plain headers and a
        // blank portal sends no Referer.
        val dataSourceFactory = createCacheDataSourceFactory(context, authState.macAddress.ifBlank { null }, authState.portalUrl.ifBlank { null })
        val source = DefaultMediaSourceFactory(dataSourceFactory).createMediaSource(item)
        // A start position of 0 or below uses the default position, and a positive value resumes
        // there.
        if (startPositionMs > 0L) player.setMediaSource(source, startPositionMs) else player.setMediaSource(source)
        // Prepares and plays at once; the player is only prepared here when no Cast session is
        // connected.
        player.prepare()
        player.playWhenReady = true
    }

    // Video tracks as quality choices: the label comes from the height ("4K" above 1080, then
    // "1080p", "720p", "480p", "360p", "SD"), plus the average bitrate in kbps when known.
    fun getQualityOptions(tracks: Tracks): List<VideoQualityItem> = buildList {
        // Only video groups contribute, and every track in them is listed, selected or not.
        for (group in tracks.groups) {
            if (group.type != C.TRACK_TYPE_VIDEO) continue
            for (trackIndex in 0 until group.length) {
                val format = group.getTrackFormat(trackIndex)
                val height = format.height
                val kbps = format.averageBitrate / 1000
                // For example, height 720 gives "720p", because it exceeds 480 but not 720. An
                // unknown height (negative) gives "SD".
                var label = if (height > 1080) "4K" else if (height > 720) "1080p" else if (height > 480) "720p" else if (height > 360) "480p" else if (height > 240) "360p" else "SD"
                // An unknown average bitrate of -1 divides to 0 and adds no suffix, while
                // 2_500_000 gives "720p (2500 kbps)".
                if (kbps > 0) label += " ($kbps kbps)"
                add(VideoQualityItem(label, height, trackIndex, group.isTrackSelected(trackIndex)))
            }
        }
    }

    // Text tracks with the ids selectSubtitleTrack matches: "group_track_language".
    fun getSubtitleTracks(tracks: Tracks): List<SubtitleTrackItem> = buildList {
        // forEachIndexed keeps the index counting over all groups, not only text groups, so the
        // numbers match player.currentTracks groups in the selection methods.
        tracks.groups.forEachIndexed { groupIndex, group ->
            if (group.type != C.TRACK_TYPE_TEXT) return@forEachIndexed
            for (trackIndex in 0 until group.length) {
                val format = group.getTrackFormat(trackIndex)
                val language = format.language ?: "und"
                val label = format.label ?: Locale(language).displayLanguage
                // A track with no label shows its language's name, and a track with no language
                // uses "und" in both its id and its language field.
                add(SubtitleTrackItem("${groupIndex}_${trackIndex}_${language}", language, label, group.isTrackSelected(trackIndex)))
            }
        }
    }

    // Audio tracks as the audio dialog lists them (PlayerEventListener's form): id "group_track_language",
    // the language's name or the track's label with its channel count, the first track of each label.
    fun getAudioTracks(tracks: Tracks): List<AudioTrackItem> = buildList {
        // Tracks are numbered by their position among all groups, and the list is cut by label at
        // the end. Two tracks with the same label and channel count keep only the first, so the
        // other cannot be chosen from this list.
        tracks.groups.forEachIndexed { groupIndex, group ->
            if (group.type != C.TRACK_TYPE_AUDIO) return@forEachIndexed
            for (trackIndex in 0 until group.length) {
                val format = group.getTrackFormat(trackIndex)
                val language = format.language ?: "und"
                var label = format.label ?: Locale(language).displayLanguage
                // For example, an "en" track without a label and with 6 channels is labelled with
                // the English name plus " (6ch)". A channel count of 0 or an unknown count adds
                // nothing.
                if (format.channelCount > 0) label += " (${format.channelCount}ch)"
                add(AudioTrackItem("${groupIndex}_${trackIndex}_${language}", language, label, group.isTrackSelected(trackIndex)))
            }
        }
    }.distinctBy { it.label }

    /**
     * Safe to call when no job exists, and it leaves the field null, so calling it twice is
     * harmless.
     */
    fun cancelPendingJob() {
        cancellableJob?.cancel()
        cancellableJob = null
    }


}
