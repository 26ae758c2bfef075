/*
 * Works as a two-argument Compose callback that re-runs one composable with a given composer. The
 * type number picks which composable is called and how target is cast, so target must hold the
 * matching type or the cast throws ClassCastException. Every branch ORs 1 into the stored
 * changedFlags, passes the result through RecomposeScopeImplKt.updateChangedFlags and hands it to
 * the callee. All branches return vt1.a except type 3, which returns kotlin.Unit.INSTANCE.
 */
package app.core;

import app.core.jM;
import app.core.vt1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.media3.exoplayer.ExoPlayer;
import kotlin.jvm.functions.Function2;

public final class ComposeAction implements Function2 {
    public final int type;
    public final Object target;
    public final int changedFlags;

    /**
     * The constructor takes target, then flags, then type; the order differs from the field
     * declarations.
     */
    public ComposeAction(Object target, int changedFlags, int type) {
        this.type = type;
        this.target = target;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The changed argument is only touched, never used for the result; a null value still
        // throws NullPointerException on unboxing or getClass.
        int type = this.type;
        Composer composer = (Composer) composerArg;
        Integer changed = (Integer) changedArg;
        switch (type) {
            case 0:
            {
                changed.intValue();
                // For example, stored flags of 4 become 4 | 1 = 5 before updateChangedFlags is
                // applied.
                int i = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                ScreenContent.render((ScreenState) target, composer, i);
                return vt1.a;
            }
            case 1:
            {
                changed.intValue();
                int i = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                CoroutineUtil.show((jM) target, composer, i);
                return vt1.a;
            }
            case 2:
            {
                changed.intValue();
                int i = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                DownloadsScreenKt.emptyDownloadsState(composer, i, (String) target);
                return vt1.a;
            }
            case 3:
            {
                // Type 3 treats target as the effect block itself and starts it through
                // EffectsKt.LaunchedEffect, not through a screen-specific composable.
                int intValue = changed;
                // compose-runtime's private EffectsKt.a (LaunchedEffect$lambda$4) only makes the public call it wraps.
                EffectsKt.LaunchedEffect((Function2) target, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return kotlin.Unit.INSTANCE;
            }
            case 6:
            {
                changed.intValue();
                int i = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                ((LinkAnnotationScope) target).renderLinks(composer, i);
                return vt1.a;
            }
            case 4:
            {
                changed.intValue();
                int i = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                ((SnapshotState) target).draw(composer, i);
                return vt1.a;
            }
            case 5:
            {
                changed.getClass();
                int i = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                AnimationSpecs.renderLambda((ComposableLambda) target, composer, i);
                return vt1.a;
            }
            // Type 7 and up, and any negative type, land here and expect an ExoPlayer in target.
            default:
            {
                changed.getClass();
                int i = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                VideoPlayerKt.VideoStatsContent((ExoPlayer) target, composer, i);
                return vt1.a;
            }
        }
    }
}
