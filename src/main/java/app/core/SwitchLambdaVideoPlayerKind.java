package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function0;

/**
 * SwitchLambda's default kind (the video player's message dialog OK button), moved aside verbatim: it shows
 * PlayerComposables2.firstLambda, and PlayerComposables2 waits on PlayerComposables3.videoPlayerOverlayButtons, a
 * lambda whose body no file holds; its only creator, VideoPlayerBox, is left out too.
 */
final class SwitchLambdaVideoPlayerKind {
    static Object invoke(Object target, Object obj, Object obj2) {
        switch (0) {
            default:
                Composer composer15 = (Composer) obj;
                int intValue15 = ((Number) obj2).intValue();
                if ((intValue15 & 3) == 2 && composer15.getSkipping()) {
                    composer15.skipToGroupEnd();
                    break;
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-469196768, intValue15, -1, "com.dramerix.iptvverse.ui.components.videoplayer.VideoPlayer.<anonymous>.<anonymous> (VideoPlayer.kt:531)");
                    }
                    // The remembered listener sits in its own replace group, which keeps its slot
                    // at a fixed position across recompositions.
                    composer15.startReplaceGroup(5004770);
                    // The listener is remembered until the player state changes.
                    boolean changed = composer15.changed((PlayerController2) target);
                    Object rememberedValue = composer15.rememberedValue();
                    // Empty marks a slot that has not been filled yet, so a listener is also built
                    // on the first composition.
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new Fx1((PlayerController2) target, 5);
                        composer15.updateRememberedValue(rememberedValue);
                    }
                    Function0 callback = (Function0) rememberedValue;
                    composer15.endReplaceGroup();
                    // The button gets the remembered callback, so it is handed the same instance
                    // while the player state stays unchanged.
                    ComposeHelpers.button(callback, null, false, null, null, null, null, PlayerComposables2.firstLambda, composer15, 805306368, 510);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        break;
                    }
                }
                break;
        }
        return UnitValue.INSTANCE;
    }
}
