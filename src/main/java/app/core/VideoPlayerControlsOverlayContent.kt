/*
 * Draws the video player's control overlay: a dimmed full-screen layer holding a top bar of action
 * buttons, a centred play/pause button, seek buttons, a next-item button, and a bottom block with
 * item info and a seek bar. Which buttons appear, and in what order, is decided by the three flags
 * isLoggedIn, isLive and isPremium, plus streamItem.contentType. Live values such as play state,
 * position, buffer and aspect ratio are read from the State objects passed in, so the overlay
 * recomposes when they change. Actions go to playerState or to the callback lambdas.
 * onSettingsClick is called on almost every focus gain and click, and is also passed as
 * onInteraction. invoke simply forwards to drawControlsOverlay.
 */
package app.core

import android.content.Context
import android.text.format.DateFormat
import android.view.View
import android.widget.Toast
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.material.icons.automirrored.filled.OpenInNew
import androidx.compose.material.icons.filled.AspectRatio
import androidx.compose.material.icons.filled.Audiotrack
import androidx.compose.material.icons.filled.BrightnessMedium
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material.icons.filled.FitScreen
import androidx.compose.material.icons.filled.Forward10
import androidx.compose.material.icons.filled.Fullscreen
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.OpenInFull
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PictureInPicture
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Replay10
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.Speed
import androidx.compose.material.icons.filled.Subtitles
import androidx.compose.material.icons.filled.ZoomIn
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.exoplayer.ExoPlayer
import com.dramerix.iptvverse.R

// Content of the player controls overlay shown inside AnimatedVisibility.
class VideoPlayerControlsOverlayContent(
    val controlsVisible: State<Boolean>,
    val playerState: PlayerController2,
    val isPremium: Boolean,
    val onSettingsClick: () -> Unit,
    val streamItem: PlayerUiState,
    val onNextClick: (() -> Unit)?,
    val isLoggedIn: Boolean,
    val isLive: Boolean,
    val focusRequester: FocusRequester,
    val overlayFocusRequester: FocusRequester,
    val context: Context,
    val title: String,
    val onBrightnessVolumeClick: () -> Unit,
    val authSession: AuthUiState,
    val externalPlayer: ExoPlayer,
    val isFavorite: Boolean,
    val onFavoriteClick: () -> Unit,
    val onAudioTracksClick: () -> Unit,
    val onPlaybackSpeedClick: () -> Unit,
    val onQualityClick: () -> Unit,
    val onSubtitlesClick: () -> Unit,
    val aspectRatioState: State<Int>,
    val onAspectRatioClick: (Int) -> Unit,
    val onBrowseClick: (() -> Unit)?,
    val onResizeClick: () -> Unit,
    val pipState: PlayerViewModel,
    val playPauseState: State<Boolean>,
    val durationMs: Long,
    val positionState: State<Long>,
    val bufferedState: State<Long>,
) {

    /**
     * Builds everything inside one Box. Later children are drawn on top of earlier ones, so the
     * order is: top bar, play/pause, seek row, next button, then the bottom info column last. That
     * order matters where they overlap, because the centred play/pause Box and the seek Row share
     * the same centre alignment.
     */
    @Composable
    fun drawControlsOverlay(scope: AnimatedVisibilityScope) {
        // The 60% black scrim fills the whole screen. Key events are handed to
        // playerState.handleOverlayKey together with controlsVisible and onSettingsClick, and its
        // Boolean result decides whether the event is consumed. The Box can take focus itself only
        // when isPremium is true. Otherwise its onKeyEvent only sees events that bubble up from a
        // focused descendant.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black.copy(alpha = 0.6f))
                .onKeyEvent { event -> playerState.handleOverlayKey(event, controlsVisible, onSettingsClick) }
                .focusable(enabled = isPremium),
        ) {
            // Top bar
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.TopCenter)
                    .statusBarsPadding()
                    .padding(start = 8.dp, end = 8.dp, bottom = 8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The left group holds the optional close button and the clock/title row. It is
                // spaced 8dp apart and is pushed against the right group by SpaceBetween.
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Close button
                    if (!isLoggedIn && isLive) {
                        // This button only appears when not logged in and live. It is the only
                        // place the outer focusRequester is attached, so requesting focus on that
                        // requester only lands somewhere while this button is composed. The
                        // overlayFocusRequester is passed in separately as the button's own
                        // parameter.
                        FocusableIconButton(
                            { playerState.close() },
                            Icons.Default.Close,
                            "Close player",
                            Modifier.size(48.dp).focusRequester(focusRequester),
                            iconSize = 20.dp,
                            onInteraction = onSettingsClick,
                            focusRequester = overlayFocusRequester,
                            isTv = isPremium,
                        )
                    }

                    // Top Clock
                    if (isLive) {
                        // The clock row exists only for live content. It holds the time, then the
                        // status indicator, then the title.
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // The time is formatted during composition with the device's
                            // 12/24-hour preference from DateFormat.getTimeFormat. The text
                            // therefore shows the time as of the last recomposition of this part
                            // of the tree.
                            val timeStr = DateFormat.getTimeFormat(context).format(System.currentTimeMillis())
                            Text(
                                text = timeStr,
                                color = Color.White,
                                fontWeight = FontWeight.Bold,
                                style = MaterialTheme.typography.bodyLarge,
                            )
                            // The status indicator is composed only when isPremium is false.
                            if (!isPremium) {
                                SystemStatusIndicator(context)
                            }
                            // An empty title adds no Text at all, so the row has no trailing gap.
                            if (title.isNotEmpty()) {
                                Text(
                                    text = title,
                                    color = Color.White,
                                    fontWeight = FontWeight.Medium,
                                    style = MaterialTheme.typography.bodyLarge,
                                )
                            }
                        }
                    }
                }

                // The right group's children sit flush (0dp spacing); each button's own 40dp size
                // supplies the visual separation. Its contents are a long chain of flag checks, so
                // the visible buttons and their left-to-right order vary by combination.
                Row(
                    horizontalArrangement = Arrangement.spacedBy(0.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Brightness & Volume
                    if (!isLoggedIn && !isLive) {
                        // This appears only for not-logged-in, non-live content. onSettingsClick
                        // runs before onBrightnessVolumeClick on every click.
                        FocusableIconButton(
                            {
                                onSettingsClick()
                                onBrightnessVolumeClick()
                            },
                            Icons.Default.BrightnessMedium,
                            "Brightness & Volume",
                            Modifier.size(40.dp),
                            iconSize = 26.dp,
                            onInteraction = onSettingsClick,
                            focusRequester = overlayFocusRequester,
                            isTv = isPremium,
                        )
                    }

                    // Play in External Player
                    if (!isPremium && isLoggedIn) {
                        // Pro access needs both a signed-in session and hasProAccess. Signed in
                        // without pro access counts as not pro.
                        val isPro = authSession.isSignedIn && authSession.hasProAccess
                        // stringResource is composable, so the message is resolved here during
                        // composition and captured by the click lambda, which cannot call it.
                        val proSignInMessage = stringResource(R.string.pro_feature_sign_in)
                        // This button is shown for !isPremium && isLoggedIn. In that case it comes
                        // before the cast button composed further on. For !isPremium &&
                        // !isLoggedIn the order is reversed, with cast first and external player
                        // second.
                        FocusableIconButton(
                            {
                                onSettingsClick()
                                if (isPro) {
                                    // Only pro users reach openInExternalPlayer, which receives
                                    // the current streamItem and the shared ExoPlayer. Everyone
                                    // else gets the sign-in toast and nothing is launched.
                                    openInExternalPlayer(context, streamItem, externalPlayer)
                                } else {
                                    Toast.makeText(context, proSignInMessage, Toast.LENGTH_SHORT).show()
                                }
                            },
                            Icons.AutoMirrored.Filled.OpenInNew,
                            "Play in external player (VLC)",
                            Modifier.size(40.dp),
                            onInteraction = onSettingsClick,
                            focusRequester = overlayFocusRequester,
                            isTv = isPremium,
                        )
                    }

                    // Cast
                    if (!isPremium && !isLoggedIn) {
                        // The cast button for !isPremium && !isLoggedIn. Its remembered focus flag
                        // is tied to this position in composition, so it is lost and starts again
                        // at false whenever the condition flips.
                        var castFocused by remember { mutableStateOf(false) }
                        // This holds the Android View made by the AndroidView factory, so the key
                        // handler can call performClick on it. It stays null until the factory has
                        // run.
                        var castButtonView by remember { mutableStateOf<View?>(null) }
                        val isPro = authSession.isSignedIn && authSession.hasProAccess
                        val proSignInMessage = stringResource(R.string.pro_feature_sign_in)
                        val castingPremiumMessage = stringResource(R.string.casting_is_premium_feature)
                        val onCastClick = {
                            onSettingsClick()
                            if (!isPro) {
                                // Worked case: signed in without pro access shows the
                                // casting-is-premium text. Not signed in shows the pro-feature
                                // sign-in text. Pro users get no toast, only onSettingsClick.
                                val message = if (authSession.isSignedIn) castingPremiumMessage else proSignInMessage
                                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                            }
                        }
                        // Modifier order matters here. onFocusChanged and onKeyEvent come before
                        // focusable(), so they observe this Box's own focus. The border becomes
                        // 2dp white only while it is focused. The clickable has no ripple
                        // (indication = null).
                        Box(
                            modifier = Modifier
                                .size(40.dp)
                                .onFocusChanged { focusState ->
                                    castFocused = focusState.isFocused
                                    // Gaining focus alone counts as an interaction and calls
                                    // onSettingsClick. Losing focus does not.
                                    if (focusState.isFocused) onSettingsClick()
                                }
                                .onKeyEvent { event ->
                                    if (castFocused && event.type == KeyEventType.KeyDown &&
                                        (event.key == Key.DirectionCenter || event.key == Key.Enter)
                                    ) {
                                        // For D-pad centre or Enter on KeyDown while focused, the
                                        // lock message or interaction callback runs first. Only
                                        // for pro users is the native button then clicked
                                        // programmatically. If the View has not been created yet,
                                        // the safe call skips the click.
                                        onCastClick()
                                        if (isPro) castButtonView?.performClick()
                                        // Returning true consumes the key, so it does not reach
                                        // the overlay's handleOverlayKey. Any other key returns
                                        // false and continues bubbling.
                                        true
                                    } else {
                                        false
                                    }
                                }
                                .border(
                                    if (castFocused) 2.dp else 0.dp,
                                    if (castFocused) Color.White else Color.Transparent,
                                    CircleShape,
                                )
                                .focusable()
                                .clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null,
                                ) { onCastClick() },
                            contentAlignment = Alignment.Center,
                        ) {
                            // The factory runs once per composition of this AndroidView. It stores
                            // the created View in castButtonView as a side effect of also.
                            AndroidView(
                                factory = { createCastButton(context).also { castButtonView = it } },
                                modifier = Modifier.size(40.dp),
                            )
                            // Intercepts clicks while casting is locked
                            if (!isPro) {
                                // Composed after the AndroidView, so it sits on top of it with the
                                // same bounds. It is removed as soon as isPro becomes true.
                                Box(
                                    Modifier
                                        .matchParentSize()
                                        .clickable(
                                            interactionSource = remember { MutableInteractionSource() },
                                            indication = null,
                                        ) { onCastClick() },
                                )
                            }
                        }
                    }

                    // Same cast button as the block above, but for !isPremium && isLoggedIn. The
                    // focus, key, border and lock-intercept behaviour are identical, and the state
                    // is remembered separately because it is a different call site.
                    if (!isPremium && isLoggedIn) {
                        // Cast
                        var castFocused by remember { mutableStateOf(false) }
                        // Like the other cast block, this stays null until the AndroidView factory
                        // has run. Until then, programmatic clicks from the key handler do
                        // nothing.
                        var castButtonView by remember { mutableStateOf<View?>(null) }
                        // Pro status is recomputed from authSession at each composition. A change
                        // in sign-in or pro access therefore swaps the lock overlay on the next
                        // recomposition.
                        val isPro = authSession.isSignedIn && authSession.hasProAccess
                        // Both messages are resolved here because stringResource cannot be called
                        // from the click lambda.
                        val proSignInMessage = stringResource(R.string.pro_feature_sign_in)
                        // This is the message used when the user is signed in but lacks pro
                        // access.
                        val castingPremiumMessage = stringResource(R.string.casting_is_premium_feature)
                        // The shared action for touch clicks, the lock overlay and D-pad confirm.
                        // It always reports the interaction and shows a toast only when not pro.
                        val onCastClick = {
                            onSettingsClick()
                            if (!isPro) {
                                // Signed-in users without pro see the casting message. Signed-out
                                // users see the sign-in message.
                                val message = if (authSession.isSignedIn) castingPremiumMessage else proSignInMessage
                                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                            }
                        }
                        // Same modifier order as the other cast Box. Focus and key handling come
                        // before focusable(), the border reflects focus, and taps run onCastClick
                        // without a ripple.
                        Box(
                            modifier = Modifier
                                .size(40.dp)
                                .onFocusChanged { focusState ->
                                    castFocused = focusState.isFocused
                                    // Focus gain alone reports an interaction.
                                    if (focusState.isFocused) onSettingsClick()
                                }
                                .onKeyEvent { event ->
                                    if (castFocused && event.type == KeyEventType.KeyDown &&
                                        (event.key == Key.DirectionCenter || event.key == Key.Enter)
                                    ) {
                                        // Confirm keys run the shared action. Pro users
                                        // additionally trigger the native cast View.
                                        onCastClick()
                                        if (isPro) castButtonView?.performClick()
                                        // The event is consumed when handled, and otherwise passed
                                        // on with false.
                                        true
                                    } else {
                                        false
                                    }
                                }
                                .border(
                                    if (castFocused) 2.dp else 0.dp,
                                    if (castFocused) Color.White else Color.Transparent,
                                    CircleShape,
                                )
                                .focusable()
                                .clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null,
                                ) { onCastClick() },
                            contentAlignment = Alignment.Center,
                        ) {
                            // The factory stores the created View so the key handler above can
                            // click it.
                            AndroidView(
                                factory = { createCastButton(context).also { castButtonView = it } },
                                modifier = Modifier.size(40.dp),
                            )
                            // Intercepts clicks while casting is locked
                            if (!isPro) {
                                // This covers the native button for non-pro users so taps reach
                                // onCastClick instead.
                                Box(
                                    Modifier
                                        .matchParentSize()
                                        .clickable(
                                            interactionSource = remember { MutableInteractionSource() },
                                            indication = null,
                                        ) { onCastClick() },
                                )
                            }
                        }
                    } else if (!isPremium && !isLoggedIn) {
                        // Play in External Player
                        val isPro = authSession.isSignedIn && authSession.hasProAccess
                        // For !isPremium && !isLoggedIn, the external-player button follows the
                        // cast button. Its message is resolved at composition time, as in the
                        // other copies.
                        val proSignInMessage = stringResource(R.string.pro_feature_sign_in)
                        // Same action as the other external-player buttons: report the
                        // interaction, then either open the external player for pro users or show
                        // the sign-in toast.
                        FocusableIconButton(
                            {
                                // onSettingsClick runs before the pro check on every click.
                                onSettingsClick()
                                // isPro is the value captured at the last composition, not re-read
                                // at click time.
                                if (isPro) {
                                    // The current streamItem and shared ExoPlayer are handed over.
                                    openInExternalPlayer(context, streamItem, externalPlayer)
                                } else {
                                    // Non-pro users only see a short toast.
                                    Toast.makeText(context, proSignInMessage, Toast.LENGTH_SHORT).show()
                                }
                            },
                            Icons.AutoMirrored.Filled.OpenInNew,
                            "Play in external player (VLC)",
                            Modifier.size(40.dp),
                            onInteraction = onSettingsClick,
                            focusRequester = overlayFocusRequester,
                            isTv = isPremium,
                        )
                    }

                    // Favorite or Brightness & Volume
                    if (!isPremium) {
                        // When isPremium is false, exactly one of two buttons is composed here.
                        // The favorite toggle appears only for not-logged-in, non-live TV or
                        // MOVIES content. Every other case gets brightness/volume.
                        if (!isLoggedIn && !isLive &&
                            (streamItem.contentType == ContentType.TV || streamItem.contentType == ContentType.MOVIES)
                        ) {
                            // The favorite click goes straight to onFavoriteClick without calling
                            // onSettingsClick first. The icon, label and error-colour tint all
                            // follow isFavorite.
                            FocusableIconButton(
                                onFavoriteClick,
                                if (isFavorite) Icons.Default.Favorite else Icons.Default.FavoriteBorder,
                                if (isFavorite) "Remove from favorites" else "Add to favorites",
                                Modifier.size(40.dp),
                                tint = if (isFavorite) MaterialTheme.colorScheme.error else Color.White,
                                onInteraction = onSettingsClick,
                                focusRequester = overlayFocusRequester,
                                isTv = isPremium,
                            )
                        } else {
                            // This is the fallback branch. For example, a logged-in user or live
                            // content with isPremium false lands here.
                            FocusableIconButton(
                                {
                                    // The interaction is reported before the brightness/volume
                                    // panel is opened.
                                    onSettingsClick()
                                    onBrightnessVolumeClick()
                                },
                                Icons.Default.BrightnessMedium,
                                "Brightness & Volume",
                                Modifier.size(40.dp),
                                iconSize = 26.dp,
                                onInteraction = onSettingsClick,
                                focusRequester = overlayFocusRequester,
                                isTv = isPremium,
                            )
                        }
                    }

                    // Video Stats
                    if (isLive) {
                        // The stats toggle is shown for any live content regardless of the other
                        // flags. Its click does not call onSettingsClick itself.
                        FocusableIconButton(
                            { playerState.toggleVideoStats() },
                            Icons.Default.Info,
                            "Video Stats",
                            Modifier.size(40.dp),
                            onInteraction = onSettingsClick,
                            focusRequester = overlayFocusRequester,
                            isTv = isPremium,
                        )
                    }

                    // The external-player entry for isPremium && isLive. It has the same pro check
                    // as the other copies.
                    if (isPremium && isLive) {
                        // The same pro rule as elsewhere: signed in and hasProAccess.
                        val isPro = authSession.isSignedIn && authSession.hasProAccess
                        // Resolved during composition for use inside the click lambda.
                        val proSignInMessage = stringResource(R.string.pro_feature_sign_in)
                        // Clicking reports the interaction, then opens the external player for pro
                        // users or shows the sign-in toast.
                        FocusableIconButton(
                            {
                                onSettingsClick()
                                if (isPro) {
                                    // Reached only when isPro was true at the last composition.
                                    openInExternalPlayer(context, streamItem, externalPlayer)
                                } else {
                                    // Non-pro users only see a short toast.
                                    Toast.makeText(context, proSignInMessage, Toast.LENGTH_SHORT).show()
                                }
                            },
                            Icons.AutoMirrored.Filled.OpenInNew,
                            "Play in external player (VLC)",
                            Modifier.size(40.dp),
                            onInteraction = onSettingsClick,
                            focusRequester = overlayFocusRequester,
                            isTv = isPremium,
                        )
                    }

                    // Audio Tracks
                    if (!isLoggedIn && !isLive) {
                        // For not-logged-in, non-live content this slot is Audio Tracks. The
                        // controls are hidden before the picker callback runs.
                        FocusableIconButton(
                            {
                                // Controls are hidden first, so the picker opened next is not
                                // drawn under the overlay.
                                playerState.hideControls()
                                onAudioTracksClick()
                            },
                            Icons.Default.Audiotrack,
                            "Audio Tracks",
                            Modifier.size(40.dp),
                            onInteraction = onSettingsClick,
                            focusRequester = overlayFocusRequester,
                            isTv = isPremium,
                        )
                    } else {
                        // In every other case this slot is an animated favorite toggle. Inside the
                        // Row it resolves to the RowScope variant of AnimatedVisibility. It is
                        // visible only for TV or MOVIES, so SERIES items animate it out.
                        AnimatedVisibility(
                            visible = streamItem.contentType == ContentType.TV ||
                                streamItem.contentType == ContentType.MOVIES,
                        ) {
                            // Favorite toggle with icon, label and tint driven by isFavorite. It
                            // calls onFavoriteClick directly.
                            FocusableIconButton(
                                onFavoriteClick,
                                if (isFavorite) Icons.Default.Favorite else Icons.Default.FavoriteBorder,
                                if (isFavorite) "Remove from favorites" else "Add to favorites",
                                Modifier.size(40.dp),
                                tint = if (isFavorite) MaterialTheme.colorScheme.error else Color.White,
                                onInteraction = onSettingsClick,
                                focusRequester = overlayFocusRequester,
                                isTv = isPremium,
                            )
                        }
                    }

                    // Playback Speed
                    if (isLive) {
                        // Playback speed appears only for live content here, and it hides the
                        // controls before opening its picker.
                        FocusableIconButton(
                            {
                                // Hiding comes first so the speed picker appears over the bare
                                // video.
                                playerState.hideControls()
                                onPlaybackSpeedClick()
                            },
                            Icons.Default.Speed,
                            "Playback Speed",
                            Modifier.size(40.dp),
                            onInteraction = onSettingsClick,
                            focusRequester = overlayFocusRequester,
                            isTv = isPremium,
                        )
                    }

                    // Quality
                    FocusableIconButton(
                        {
                            // Quality and the Subtitles button after it have no condition, so they
                            // appear in every flag combination. Each hides the controls before
                            // calling its callback.
                            playerState.hideControls()
                            onQualityClick()
                        },
                        Icons.Default.Settings,
                        "Quality settings",
                        Modifier.size(40.dp),
                        onInteraction = onSettingsClick,
                        focusRequester = overlayFocusRequester,
                        isTv = isPremium,
                    )
                    // Subtitles button, always composed.
                    FocusableIconButton(
                        {
                            // The controls are hidden before the subtitle picker opens.
                            playerState.hideControls()
                            onSubtitlesClick()
                        },
                        Icons.Default.Subtitles,
                        "Subtitles",
                        Modifier.size(40.dp),
                        onInteraction = onSettingsClick,
                        focusRequester = overlayFocusRequester,
                        isTv = isPremium,
                    )

                    // Audio Tracks or Aspect Ratio
                    if (isLoggedIn) {
                        // Logged-in users get Audio Tracks in this slot. If not logged in but
                        // live, the aspect-ratio cycle appears here instead. If neither, nothing
                        // is composed.
                        FocusableIconButton(
                            {
                                playerState.hideControls()
                                onAudioTracksClick()
                            },
                            Icons.Default.Audiotrack,
                            "Audio Tracks",
                            Modifier.size(40.dp),
                            onInteraction = onSettingsClick,
                            focusRequester = overlayFocusRequester,
                            isTv = isPremium,
                        )
                    } else if (isLive) {
                        // Only the values 0, 3 and 4 have their own icons. Every other value,
                        // including negatives, shows the generic AspectRatio icon. For example, 3
                        // maps to Fullscreen.
                        val aspectIcon = when (aspectRatioState.value) {
                            0 -> Icons.Default.FitScreen
                            3 -> Icons.Default.Fullscreen
                            4 -> Icons.Default.ZoomIn
                            else -> Icons.Default.AspectRatio
                        }
                        // The click passes the current value read at click time. Choosing the next
                        // value is left to onAspectRatioClick.
                        FocusableIconButton(
                            { onAspectRatioClick(aspectRatioState.value) },
                            aspectIcon,
                            "Cycle Aspect Ratio",
                            Modifier.size(40.dp),
                            onInteraction = onSettingsClick,
                            focusRequester = overlayFocusRequester,
                            isTv = isPremium,
                        )
                    }

                    // Browse (portrait)
                    val browse = onBrowseClick
                    // The portrait browse entry needs a non-null callback, non-live content, both
                    // isPremium and isLoggedIn false, and a TV or SERIES item. browse is a local
                    // copy so the smart cast to non-null holds inside the click lambda.
                    if (browse != null && !isLive && !isPremium && !isLoggedIn &&
                        (streamItem.contentType == ContentType.TV || streamItem.contentType == ContentType.SERIES)
                    ) {
                        // Remembered focus state for the tint animation. It resets when the
                        // surrounding condition drops out of composition.
                        var browseFocused by remember { mutableStateOf(false) }
                        // The tint animates over 200ms between the theme primary colour (focused)
                        // and white.
                        val browseTint by animateColorAsState(
                            targetValue = if (browseFocused) MaterialTheme.colorScheme.primary else Color.White,
                            animationSpec = tween(200),
                            label = "PortraitListIconColor",
                        )
                        // The label comes from the content type. The else branch cannot be reached
                        // through the condition above but is needed for an exhaustive when
                        // expression.
                        val browseLabel = when (streamItem.contentType) {
                            ContentType.TV -> "Browse Channels"
                            ContentType.SERIES -> "Browse Episodes"
                            else -> "Browse"
                        }
                        // A plain IconButton, not FocusableIconButton, so it receives neither
                        // overlayFocusRequester nor onInteraction. Clicking calls only browse(),
                        // and interaction is reported solely on focus gain.
                        IconButton(
                            onClick = { browse() },
                            modifier = Modifier
                                .size(40.dp)
                                .onFocusChanged { focusState ->
                                    browseFocused = focusState.isFocused
                                    if (focusState.isFocused) onSettingsClick()
                                },
                        ) {
                            // The computed label serves as the accessibility description.
                            Icon(Icons.AutoMirrored.Filled.List, contentDescription = browseLabel, tint = browseTint)
                        }
                    }

                    // Close, Aspect Ratio or Audio Tracks
                    if (!isLoggedIn && !isLive) {
                        // The last action slot has three outcomes. Not logged in and not live
                        // gives Close. Logged in gives the aspect-ratio cycle. Not logged in but
                        // live gives Audio Tracks.
                        FocusableIconButton(
                            { playerState.close() },
                            Icons.Default.Close,
                            "Close player",
                            Modifier.size(40.dp),
                            onInteraction = onSettingsClick,
                            focusRequester = overlayFocusRequester,
                            isTv = isPremium,
                        )
                    } else if (isLoggedIn) {
                        // Same value-to-icon mapping as the live aspect button above, with any
                        // unlisted value falling back to AspectRatio.
                        val aspectIcon = when (aspectRatioState.value) {
                            0 -> Icons.Default.FitScreen
                            3 -> Icons.Default.Fullscreen
                            4 -> Icons.Default.ZoomIn
                            else -> Icons.Default.AspectRatio
                        }
                        // Passes the aspect value current at click time to the callback.
                        FocusableIconButton(
                            { onAspectRatioClick(aspectRatioState.value) },
                            aspectIcon,
                            "Cycle Aspect Ratio",
                            Modifier.size(40.dp),
                            onInteraction = onSettingsClick,
                            focusRequester = overlayFocusRequester,
                            isTv = isPremium,
                        )
                    } else {
                        // Reached only when isLive is true and isLoggedIn is false.
                        FocusableIconButton(
                            {
                                // Hide first, then open the track picker.
                                playerState.hideControls()
                                onAudioTracksClick()
                            },
                            Icons.Default.Audiotrack,
                            "Audio Tracks",
                            Modifier.size(40.dp),
                            onInteraction = onSettingsClick,
                            focusRequester = overlayFocusRequester,
                            isTv = isPremium,
                        )
                    }

                    // Resize
                    if (isLoggedIn && !isPremium) {
                        // Resize appears only for logged-in users with isPremium false. Its focus
                        // flag drives a 200ms tint animation.
                        var resizeFocused by remember { mutableStateOf(false) }
                        // Primary colour while focused, white otherwise.
                        val resizeTint by animateColorAsState(
                            targetValue = if (resizeFocused) MaterialTheme.colorScheme.primary else Color.White,
                            animationSpec = tween(200),
                            label = "ResizeIconColor",
                        )
                        // The click reports the interaction, then calls onResizeClick.
                        IconButton(
                            onClick = {
                                onSettingsClick()
                                onResizeClick()
                            },
                            modifier = Modifier
                                .size(40.dp)
                                .onFocusChanged { focusState ->
                                    resizeFocused = focusState.isFocused
                                    // Focus gain also counts as an interaction.
                                    if (focusState.isFocused) onSettingsClick()
                                },
                        ) {
                            // The icon has no content description.
                            Icon(Icons.Default.OpenInFull, contentDescription = null, tint = resizeTint)
                        }
                    }

                    // Picture-in-Picture
                    if (!isPremium && !isLoggedIn && isLive) {
                        // PiP appears only for live content with isPremium and isLoggedIn both
                        // false. The auth state and pipState are both handed to
                        // playerState.enterPictureInPicture.
                        FocusableIconButton(
                            { playerState.enterPictureInPicture(authSession, pipState) },
                            Icons.Default.PictureInPicture,
                            "Picture-in-Picture",
                            Modifier.size(40.dp),
                            onInteraction = onSettingsClick,
                            focusRequester = overlayFocusRequester,
                            isTv = isPremium,
                        )
                    }

                    // Lock Screen
                    if (isLive && !isLoggedIn) {
                        // Lock appears for live content when not logged in, regardless of
                        // isPremium.
                        FocusableIconButton(
                            { playerState.lockScreen() },
                            Icons.Default.Lock,
                            "Lock Screen",
                            Modifier.size(40.dp),
                            onInteraction = onSettingsClick,
                            focusRequester = overlayFocusRequester,
                            isTv = isPremium,
                        )
                    }

                    // Browse (landscape)
                    if (browse != null && isLive && !isPremium && !isLoggedIn &&
                        (streamItem.contentType == ContentType.TV || streamItem.contentType == ContentType.SERIES)
                    ) {
                        // Identical to the portrait browse button except that it requires isLive.
                        // The two can therefore never be composed together. The animation labels
                        // differ only to tell them apart.
                        var browseFocused by remember { mutableStateOf(false) }
                        // Tint animates over 200ms with focus, as in the portrait variant.
                        val browseTint by animateColorAsState(
                            targetValue = if (browseFocused) MaterialTheme.colorScheme.primary else Color.White,
                            animationSpec = tween(200),
                            label = "LandscapeOverlayIconColor",
                        )
                        // The label follows the content type, with else as a fallback.
                        val browseLabel = when (streamItem.contentType) {
                            ContentType.TV -> "Browse Channels"
                            ContentType.SERIES -> "Browse Episodes"
                            else -> "Browse"
                        }
                        // As with the portrait variant, clicking calls only browse(), and
                        // onSettingsClick runs only on focus gain.
                        IconButton(
                            onClick = { browse() },
                            modifier = Modifier
                                .size(40.dp)
                                .onFocusChanged { focusState ->
                                    browseFocused = focusState.isFocused
                                    // Focus gain reports an interaction.
                                    if (focusState.isFocused) onSettingsClick()
                                },
                        ) {
                            // The label is used as the content description.
                            Icon(Icons.AutoMirrored.Filled.List, contentDescription = browseLabel, tint = browseTint)
                        }
                    }
                }
            }

            // Play / Pause
            var playPauseFocused by remember { mutableStateOf(false) }
            // The highlight colour is used only when focused and isPremium is true. In other modes
            // the icon stays white even when focused.
            val playPauseTint by animateColorAsState(
                targetValue = if (playPauseFocused && isPremium) MaterialTheme.colorScheme.primary else Color.White,
                animationSpec = tween(200),
                label = "PlayPauseIconColor",
            )
            // This 72dp target is centred on the screen independently of the seek Row below, which
            // shares the same centre line.
            Box(
                modifier = Modifier.align(Alignment.Center).size(72.dp),
                contentAlignment = Alignment.Center,
            ) {
                // Clicking reports the interaction, then toggles play/pause. overlayFocusRequester
                // is attached to this Surface through its modifier. Keys are handed to
                // handlePlayPauseKey along with streamItem and onSettingsClick.
                Surface(
                    onClick = {
                        onSettingsClick()
                        playerState.togglePlayPause()
                    },
                    modifier = Modifier
                        .size(72.dp)
                        .focusRequester(overlayFocusRequester)
                        .onFocusChanged { focusState ->
                            playPauseFocused = focusState.isFocused
                            // Gaining focus alone calls onSettingsClick.
                            if (focusState.isFocused) onSettingsClick()
                        }
                        .onKeyEvent { event -> playerState.handlePlayPauseKey(event, streamItem, onSettingsClick) }
                        .focusable(enabled = isPremium),
                    shape = CircleShape,
                    color = Color.Transparent,
                ) {
                    // playPauseState true means playing, so the button shows Pause. False shows
                    // PlayArrow.
                    Icon(
                        if (playPauseState.value) Icons.Default.Pause else Icons.Default.PlayArrow,
                        contentDescription = null,
                        tint = playPauseTint,
                    )
                }
            }

            // Seek buttons
            Row(
                modifier = Modifier
                    .align(Alignment.Center)
                    .fillMaxWidth()
                    .padding(horizontal = 32.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The weights 0.25, 1 and 0.25 split the width left after the 60dp seek boxes in
                // the ratio 1:4:1. For example, with 300dp left over, the gaps are 50dp, 200dp and
                // 50dp, which puts the seek buttons wide of the central play button.
                Spacer(Modifier.weight(0.25f))
                // Seek buttons exist only for SERIES and MOVIES. For TV both boxes are skipped,
                // and the three spacers share the full width, leaving the row empty.
                if (streamItem.contentType == ContentType.SERIES || streamItem.contentType == ContentType.MOVIES) {
                    Box(modifier = Modifier.size(60.dp), contentAlignment = Alignment.Center) {
                        // Remembered focus state for the back button's tint.
                        var seekBackFocused by remember { mutableStateOf(false) }
                        // The highlight is applied only when focused with isPremium true, matching
                        // the play/pause rule.
                        val seekBackTint by animateColorAsState(
                            targetValue = if (seekBackFocused && isPremium) MaterialTheme.colorScheme.primary else Color.White,
                            animationSpec = tween(200),
                            label = "SeekBackIconColor",
                        )
                        // The click reports the interaction, then seeks backward.
                        IconButton(
                            onClick = {
                                onSettingsClick()
                                playerState.seekBackward()
                            },
                            modifier = Modifier
                                .size(48.dp)
                                .onFocusChanged { focusState ->
                                    seekBackFocused = focusState.isFocused
                                    // Gaining focus reports an interaction.
                                    if (focusState.isFocused) onSettingsClick()
                                }
                                .onKeyEvent { event ->
                                    if (seekBackFocused && event.type == KeyEventType.KeyDown &&
                                        (event.key == Key.DirectionCenter || event.key == Key.Enter)
                                    ) {
                                        onSettingsClick()
                                        playerState.seekBackward()
                                        true
                                    } else {
                                        false
                                    }
                                }
                                .focusable(enabled = isPremium),
                        ) {
                            // The icon has no content description, and its colour follows the
                            // focus tint.
                            Icon(Icons.Default.Replay10, contentDescription = null, tint = seekBackTint)
                        }
                    }
                }
                // The wide middle gap keeps the two seek buttons apart on either side of
                // play/pause.
                Spacer(Modifier.weight(1f))
                // The forward button mirrors the back button, with the same content-type
                // condition.
                if (streamItem.contentType == ContentType.SERIES || streamItem.contentType == ContentType.MOVIES) {
                    Box(modifier = Modifier.size(60.dp), contentAlignment = Alignment.Center) {
                        // Remembered focus state for the forward tint.
                        var seekForwardFocused by remember { mutableStateOf(false) }
                        // The highlight is used only when focused with isPremium true.
                        val seekForwardTint by animateColorAsState(
                            targetValue = if (seekForwardFocused && isPremium) MaterialTheme.colorScheme.primary else Color.White,
                            animationSpec = tween(200),
                            label = "SeekForwardIconColor",
                        )
                        // The click reports the interaction, then seeks forward.
                        IconButton(
                            onClick = {
                                onSettingsClick()
                                playerState.seekForward()
                            },
                            modifier = Modifier
                                .size(48.dp)
                                .onFocusChanged { focusState ->
                                    seekForwardFocused = focusState.isFocused
                                    // Gaining focus reports an interaction.
                                    if (focusState.isFocused) onSettingsClick()
                                }
                                .onKeyEvent { event ->
                                    if (seekForwardFocused && event.type == KeyEventType.KeyDown &&
                                        (event.key == Key.DirectionCenter || event.key == Key.Enter)
                                    ) {
                                        onSettingsClick()
                                        playerState.seekForward()
                                        true
                                    } else {
                                        false
                                    }
                                }
                                .focusable(enabled = isPremium),
                        ) {
                            // The icon has no content description.
                            Icon(Icons.Default.Forward10, contentDescription = null, tint = seekForwardTint)
                        }
                    }
                }
                // The trailing gap mirrors the leading 0.25 weight.
                Spacer(Modifier.weight(0.25f))
            }

            // Next item button
            AnimatedVisibility(
                visible = isPremium &&
                    (streamItem.contentType == ContentType.TV || streamItem.contentType == ContentType.SERIES) &&
                    onNextClick != null,
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(end = 16.dp, bottom = if (streamItem.contentType == ContentType.TV) 120.dp else 140.dp),
                enter = fadeIn() + slideInHorizontally { it },
                exit = fadeOut() + slideOutHorizontally { it },
            ) {
                // This is shown only when isPremium is true, the item is TV or SERIES, and
                // onNextClick is non-null. Its bottom offset is 120dp for TV and 140dp for SERIES.
                // It slides in and out horizontally by its own full width while fading.
                NextEpisodeButton(onNextClick, onSettingsClick, streamItem)
            }

            // Info and Progress Slider
            Column(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .padding(0.dp),
            ) {
                // This statement when covers TV, MOVIES and SERIES. Any other content type adds no
                // info block.
                when (streamItem.contentType) {
                    ContentType.TV -> {
                        // No channel selected means no channel info is drawn.
                        val channel = streamItem.selectedChannel
                        if (channel != null) {
                            // key(channel.id) gives each channel its own composition identity.
                            // Switching channels therefore discards any state remembered inside
                            // ChannelInfo, rather than reusing it.
                            key(channel.id) {
                                // A null URL makes isCatchup false.
                                val url = streamItem.currentStreamUrl
                                // && binds tighter than ||. The test is therefore archive, or
                                // timeshift, or both utc= and lutc=, all case-insensitive. For
                                // example, ".../TimeShift/..." gives true.
                                val isCatchup = url != null && (
                                    url.contains("archive", ignoreCase = true) ||
                                        url.contains("timeshift", ignoreCase = true) ||
                                        url.contains("utc=", ignoreCase = true) && url.contains("lutc=", ignoreCase = true)
                                    )
                                // Both streamItem.isPlayingCatchup and the URL-derived isCatchup
                                // are passed, so ChannelInfo receives two separate catch-up
                                // signals.
                                ChannelInfo(streamItem.selectedChannel, streamItem.epgForSelectedChannel, streamItem.isPlayingCatchup, isCatchup)
                            }
                        }
                    }
                    ContentType.MOVIES -> {
                        // Without a selected movie, nothing is drawn.
                        val movie = streamItem.selectedMovie
                        if (movie != null) {
                            // Movie info is drawn with 8dp bottom padding.
                            MovieInfo(movie, Modifier.padding(bottom = 8.dp))
                        }
                    }
                    ContentType.SERIES -> {
                        // Series info needs both a selected series and a selected episode. If
                        // either is null, nothing is drawn.
                        val series = streamItem.selectedSeries
                        if (series != null) {
                            val episode = streamItem.selectedEpisode
                            if (episode != null) {
                                // Series info is drawn with 8dp bottom padding.
                                SeriesInfo(series, episode, Modifier.padding(bottom = 8.dp))
                            }
                        }
                    }
                }

                // TV items get no time row and no seek bar. Only MOVIES, SERIES and other non-TV
                // types show them.
                if (streamItem.contentType != ContentType.TV) {
                    // Time Info
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(bottom = 4.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The current position is on the left and is re-read from positionState on
                        // every recomposition.
                        Text(
                            text = formatTime(positionState.value),
                            color = Color.White,
                            fontWeight = FontWeight.Medium,
                            style = MaterialTheme.typography.bodyLarge,
                        )
                        // The total duration on the right comes from the fixed durationMs passed
                        // in.
                        Text(
                            text = formatTime(durationMs),
                            color = Color.White,
                            fontWeight = FontWeight.Medium,
                            style = MaterialTheme.typography.bodyLarge,
                        )
                    }
                    // The seek bar gets the live position, the duration and a buffered percentage
                    // derived from bufferedState. A seek start goes to onSeekStarted and the
                    // chosen position to seekTo. seekBarFocus reports interactions through
                    // onSettingsClick.
                    PlayerSeekBar(
                        positionState.value,
                        durationMs,
                        bufferedPercentage(bufferedState),
                        { playerState.onSeekStarted() },
                        { position -> playerState.seekTo(position) },
                        streamItem,
                        pipState,
                        Modifier.fillMaxWidth().seekBarFocus(onInteraction = onSettingsClick),
                    )
                }
            }
        }
    }

    /**
     * Lets an instance be called like a composable function with an AnimatedVisibilityScope, for
     * example as AnimatedVisibility content.
     */
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        // All drawing happens in drawControlsOverlay, which receives the scope unchanged.
        drawControlsOverlay(scope)
    }
}
