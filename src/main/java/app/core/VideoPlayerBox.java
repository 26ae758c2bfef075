/*
 * Content of a BoxWithConstraints that stacks the player layers in drawing order: an AndroidView
 * bound to the ExoPlayer, player controls when nothing blocks them, the lock overlay, an animated
 * controls area, a loading overlay, a stats overlay and a message component. Each callback is
 * created inside a replace group and remembered, and is rebuilt only when the objects it captures
 * change, so recompositions reuse the same instances. isLoadingState is read at three points, and
 * showControlsState feeds both the visibility test and ToggleAction, so these two states tie the
 * layers together.
 */
package app.core;

import app.core.lc0;

import android.app.Activity;
import android.media.AudioManager;

import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import androidx.media3.exoplayer.ExoPlayer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Alignment;

public final class VideoPlayerBox implements Function3 {
    public final ExoPlayer exoPlayer;
    public final State surfaceState;
    public final boolean isFullscreen;
    public final boolean isLocked;
    public final PlayerController2 controller;
    public final PlayerUiState settings;
    public final PlayerViewModel uiState;
    public final AuthUiState callbacks;
    public final Function0 onBackClick;
    public final Function1 onChannelSelected;
    public final Function0 onPipToggle;
    public final Function0 onFullscreenToggle;
    public final Function0 onLockToggle;
    public final Function0 onNextChannel;
    public final Function0 onPreviousChannel;
    public final Function0 onRetry;
    public final Function0 onShowEpg;
    public final Function0 onShowInfo;
    public final String title;
    public final AudioTrackItem audioTrack;
    public final SubtitleTrackItem subtitleTrack;
    public final boolean isLandscape;
    public final boolean isTv;
    public final boolean isCompact;
    public final boolean isLive;
    public final State isLoadingState;
    /**
     * Read for the animated area's visibility and also captured by the ToggleAction passed to the
     * controls.
     */
    public final MutableState showControlsState;
    public final AudioManager audioManager;
    public final Activity activity;

    public VideoPlayerBox(ExoPlayer exoPlayer, State surfaceState, boolean isFullscreen, boolean isLocked, PlayerController2 controller, PlayerUiState settings, PlayerViewModel uiState, AuthUiState callbacks, Function0 onBackClick, Function1 onChannelSelected, Function0 onPipToggle, Function0 onFullscreenToggle, Function0 onLockToggle, Function0 onNextChannel, Function0 onPreviousChannel, Function0 onRetry, Function0 onShowEpg, Function0 onShowInfo, String title, AudioTrackItem audioTrack, SubtitleTrackItem subtitleTrack, boolean isLandscape, boolean isTv, boolean isCompact, boolean isLive, State isLoadingState, MutableState showControlsState, AudioManager audioManager, Activity activity) {
        this.exoPlayer = exoPlayer;
        this.surfaceState = surfaceState;
        this.isFullscreen = isFullscreen;
        this.isLocked = isLocked;
        this.controller = controller;
        this.settings = settings;
        this.uiState = uiState;
        this.callbacks = callbacks;
        this.onBackClick = onBackClick;
        this.onChannelSelected = onChannelSelected;
        this.onPipToggle = onPipToggle;
        this.onFullscreenToggle = onFullscreenToggle;
        this.onLockToggle = onLockToggle;
        this.onNextChannel = onNextChannel;
        this.onPreviousChannel = onPreviousChannel;
        this.onRetry = onRetry;
        this.onShowEpg = onShowEpg;
        this.onShowInfo = onShowInfo;
        this.title = title;
        this.audioTrack = audioTrack;
        this.subtitleTrack = subtitleTrack;
        this.isLandscape = isLandscape;
        this.isTv = isTv;
        this.isCompact = isCompact;
        this.isLive = isLive;
        this.isLoadingState = isLoadingState;
        this.showControlsState = showControlsState;
        this.audioManager = audioManager;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxWithConstraintsScope boxConstraintsScope = (BoxWithConstraintsScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // The scope is handed to lc0.u with its parameter name before any other use.
        lc0.u(boxConstraintsScope, "$this$BoxWithConstraints");
        // When bits 1 and 2 are both clear, the composer's comparison of the scope fills them in:
        // 4 if the scope changed, 2 if not, so a mask of 0 becomes 2 for an unchanged scope.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(boxConstraintsScope) ? 4 : 2;
        }
        // 19 selects bits 0, 1 and 4, so skipping needs bits 1 and 4 set and bit 0 clear: 18 & 19
        // is 18 and may skip, while 20 & 19 is 16 and recomposes.
        if ((intValue & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1472175019, intValue, -1, "com.example.iptvverse.ui.components.videoplayer.VideoPlayer.<anonymous> (VideoPlayer.kt:428)");
        }
        ExoPlayer player = this.exoPlayer;
        // The movable group is keyed by the player instance, so a different ExoPlayer gets a
        // different group and the old player's view slots are not reused for it.
        composer.startMovableGroup(-1715951857, player);
        Modifier.Companion modifier = Modifier.Companion;
        Modifier fillElement = androidx.compose.foundation.layout.c.c;
        State state = this.surfaceState;
        // AndroidView takes factory, modifier and update in that order. The factory (kind 0) and
        // the update (kind 1) are remembered in separate groups, and each is rebuilt when the
        // player instance or surfaceState changes.
        composer.startReplaceGroup(-1633490746);
        boolean changedInstance = composer.changedInstance(player) | composer.changed(state);
        Object rememberedValue5 = composer.rememberedValue();
        if (changedInstance || rememberedValue5 == Composer.Companion.getEmpty()) {
            rememberedValue5 = new PlayerSurfaceCallback(player, state, 0);
            composer.updateRememberedValue(rememberedValue5);
        }
        Function1 function1 = (Function1) rememberedValue5;
        composer.endReplaceGroup();
        composer.startReplaceGroup(-1633490746);
        boolean changedInstance2 = composer.changedInstance(player) | composer.changed(state);
        Object rememberedValue6 = composer.rememberedValue();
        if (changedInstance2 || rememberedValue6 == Composer.Companion.getEmpty()) {
            rememberedValue6 = new PlayerSurfaceCallback(player, state, 1);
            composer.updateRememberedValue(rememberedValue6);
        }
        Function1 function12 = (Function1) rememberedValue6;
        composer.endReplaceGroup();
        AndroidView_androidKt.AndroidView(function1, fillElement, function12, composer, 48, 0);
        composer.endMovableGroup();
        final boolean z = this.isFullscreen;
        final PlayerController2 playerController = this.controller;
        final PlayerUiState settings2 = this.settings;
        final ExoPlayer exoPlayer2 = this.exoPlayer;
        final PlayerViewModel playerViewModel = this.uiState;
        final AuthUiState authUiState = this.callbacks;
        final Function0 function0 = this.onBackClick;
        final Function1 function13 = this.onChannelSelected;
        final Function0 function02 = this.onPipToggle;
        final Function0 function03 = this.onFullscreenToggle;
        final Function0 function04 = this.onLockToggle;
        final Function0 function05 = this.onNextChannel;
        final Function0 function06 = this.onPreviousChannel;
        final Function0 function07 = this.onRetry;
        final Function0 function08 = this.onShowEpg;
        final Function0 function09 = this.onShowInfo;
        final String str = this.title;
        final AudioTrackItem audioTrackItem = this.audioTrack;
        final SubtitleTrackItem subtitleTrackItem = this.subtitleTrack;
        final boolean z2 = this.isLandscape;
        final boolean z3 = this.isTv;
        final boolean z4 = this.isCompact;
        final boolean z5 = this.isLive;
        final boolean z6 = this.isLocked;
        State state2 = this.isLoadingState;
        // The conditional controls sit in their own replace group, so whether they are present
        // does not shift the slots of the layers after them.
        composer.startReplaceGroup(-1715926071);
        // Controls are composed only when nothing is loading, the view is not fullscreen and it is
        // not locked; any one of the three hides them.
        if (!((Boolean) state2.getValue()).booleanValue() && !z && !z6) {
            composer.startReplaceGroup(-1633490746);
            boolean changed = composer.changed(playerController);
            Object rememberedValue7 = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            MutableState mutableState = this.showControlsState;
            // ToggleAction captures the controller and showControlsState, and it is rebuilt only
            // when the controller changes.
            if (changed || rememberedValue7 == companion.getEmpty()) {
                rememberedValue7 = new ToggleAction(playerController, mutableState, 0);
                composer.updateRememberedValue(rememberedValue7);
            }
            Function0 function010 = (Function0) rememberedValue7;
            composer.endReplaceGroup();
            ChannelKey channelKey = PlayerViewModel.CHANNEL_KEY;
            // PlayerControls gets every stored callback, plus the remembered toggle and the fill
            // modifier.
            VideoPlayerKt.PlayerControls(playerController, settings2, playerViewModel, authUiState, exoPlayer2, function0, function13, function02, function03, function04, function05, function06, function07, function08, function09, function010, str, audioTrackItem, subtitleTrackItem, fillElement, z2, z3, z4, z5, composer, 4672, 805306368, 0);
        }
        composer.endReplaceGroup();
        // ScreenLockOverlay sits outside every condition, so it is composed on every pass whatever
        // the lock, loading or fullscreen values are.
        VideoPlayerKt.ScreenLockOverlay(playerController, fillElement, composer, 48);
        // The animated area shows only when controls are requested, nothing is loading and the
        // layout is neither landscape nor compact; showControlsState true with isLandscape true
        // still gives false.
        boolean z7 = ((Boolean) this.showControlsState.getValue()).booleanValue() && !((Boolean) this.isLoadingState.getValue()).booleanValue() && !this.isLandscape && !this.isCompact;
        // Enter combines a fade on a 200 tween with a vertical slide on a 300 tween; exit mirrors
        // this with a fade-out and a slide-out.
        EnterTransition fadeIn = Transitions.fadeIn(AnimationSpecs.tween(200, 0, null, 6), 2);
        FiniteAnimationSpec slideInSpec = AnimationSpecs.tween(300, 0, null, 6);
        composer.startReplaceGroup(1849434622);
        Object rememberedValue8 = composer.rememberedValue();
        Composer.Companion companion2 = Composer.Companion;
        // The slide offset lambda captures nothing, so it is remembered with no key and built only
        // on the first pass.
        if (rememberedValue8 == companion2.getEmpty()) {
            rememberedValue8 = new TransitionLambda(23);
            composer.updateRememberedValue(rememberedValue8);
        }
        Function1 function14 = (Function1) rememberedValue8;
        composer.endReplaceGroup();
        EnterTransition enterTransition = fadeIn.plus(EnterExitTransitionKt.slideInVertically(slideInSpec, function14));
        ExitTransition fadeOut = Transitions.fadeOut(AnimationSpecs.tween(200, 0, null, 6), 2);
        FiniteAnimationSpec slideOutSpec = AnimationSpecs.tween(300, 0, null, 6);
        composer.startReplaceGroup(1849434622);
        Object rememberedValue9 = composer.rememberedValue();
        // A second, separate instance is remembered in its own group for the exit slide.
        if (rememberedValue9 == companion2.getEmpty()) {
            rememberedValue9 = new TransitionLambda(23);
            composer.updateRememberedValue(rememberedValue9);
        }
        Function1 function15 = (Function1) rememberedValue9;
        composer.endReplaceGroup();
        ExitTransition exitTransition = fadeOut.plus(EnterExitTransitionKt.slideOutVertically(slideOutSpec, function15));
        Alignment controlsAlignment = Alignment2.CONTROLS;
        final PlayerController2 playerController2 = this.controller;
        final AudioManager audioManager = this.audioManager;
        final Activity activity = this.activity;
        // The flag z7, the modifier aligned to Alignment2.CONTROLS, both transitions and a
        // remembered ComposableContentLambda over controller, audioManager and activity go to
        // animation.b.c.
        androidx.compose.animation.b.c(z7, androidx.compose.foundation.layout.b.a_3.a(modifier, controlsAlignment), enterTransition, exitTransition, null, ComposableLambdaKt.rememberComposableLambda(-922243795, true, new ComposableContentLambda(playerController2, audioManager, activity, 6), composer, 54), composer, 200064, 16);
        composer.startReplaceGroup(-1715853395);
        // The loading overlay is composed only while isLoadingState holds true; its callback is
        // PlayerControllerAction kind 2, rebuilt when the controller changes.
        if (((Boolean) this.isLoadingState.getValue()).booleanValue()) {
            PlayerController2 playerController3 = this.controller;
            composer.startReplaceGroup(5004770);
            boolean changed2 = composer.changed(playerController3);
            Object rememberedValue10 = composer.rememberedValue();
            if (changed2 || rememberedValue10 == Composer.Companion.getEmpty()) {
                rememberedValue10 = new PlayerControllerAction(playerController3, 2);
                composer.updateRememberedValue(rememberedValue10);
            }
            Function0 function011 = (Function0) rememberedValue10;
            composer.endReplaceGroup();
            FlowKt2.LoadingOverlay(function011, fillElement, composer, 48);
        }
        composer.endReplaceGroup();
        // videoStats is collected as state on every pass, and its boolean becomes the first
        // argument of VideoStatsOverlay, together with PlayerControllerAction kind 3.
        boolean booleanValue = ((Boolean) SerializationUtils.collectAsState(this.controller.videoStats, composer).getValue()).booleanValue();
        PlayerController2 playerController4 = this.controller;
        composer.startReplaceGroup(5004770);
        boolean changed3 = composer.changed(playerController4);
        Object rememberedValue11 = composer.rememberedValue();
        if (changed3 || rememberedValue11 == Composer.Companion.getEmpty()) {
            rememberedValue11 = new PlayerControllerAction(playerController4, 3);
            composer.updateRememberedValue(rememberedValue11);
        }
        Function0 function012 = (Function0) rememberedValue11;
        composer.endReplaceGroup();
        ExoPlayer exoPlayer3 = this.exoPlayer;
        androidx.compose.foundation.layout.b bVar = androidx.compose.foundation.layout.b.a_3;
        VideoPlayerKt.VideoStatsOverlay(booleanValue, exoPlayer3, function012, bVar.a(modifier, Alignment2.CENTER), composer, 0);
        // The message flow is collected on every pass, but the component below is composed only
        // while the current message is non-null.
        State messageState = SerializationUtils.collectAsState(this.controller.message, composer);
        String str2 = (String) messageState.getValue();
        if (str2 != null) {
            // The container colour and content colour come from the colour scheme, and the content
            // colour fills two colour slots.
            long containerColor = Alignment2.colorScheme(composer).containerColor;
            long contentColor = Alignment2.colorScheme(composer).contentColor;
            long contentColor2 = Alignment2.colorScheme(composer).contentColor;
            PlayerController2 playerController5 = this.controller;
            composer.startReplaceGroup(5004770);
            boolean changed4 = composer.changed(playerController5);
            Object rememberedValue12 = composer.rememberedValue();
            if (changed4 || rememberedValue12 == Composer.Companion.getEmpty()) {
                // The kind 4 action is rebuilt when the controller changes; IconSlotContent
                // receives the message State itself rather than the current string.
                rememberedValue12 = new PlayerControllerAction(playerController5, 4);
                composer.updateRememberedValue(rememberedValue12);
            }
            Function0 function013 = (Function0) rememberedValue12;
            composer.endReplaceGroup();
            // Both slot lambdas are remembered composable lambdas with fixed keys, so their
            // instances survive recomposition.
            lc0.a(function013, ComposableLambdaKt.rememberComposableLambda(-469196768, true, new SwitchLambda(playerController5, 14), composer, 54), null, null, null, PlayerComposables2.secondLambda, ComposableLambdaKt.rememberComposableLambda(-1648782341, true, new IconSlotContent(messageState, 3), composer, 54), null, containerColor, 0L, contentColor, contentColor2, 0.0f, null, composer, 1769520, 0, 12956);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
