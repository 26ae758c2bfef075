/*
 * Holds the arguments of one VideoPlayerKt.LiveEpgProgress call and replays them on every invoke,
 * together with the Composer passed to that invoke.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

public final class ComposableCallHolder implements Function2 {
    public final int changedFlags;
    public final long content;
    public final EpgEntry mask;
    public final long seed;

    public ComposableCallHolder(long seed, long content, EpgEntry mask, int changedFlags) {
        this.seed = seed;
        this.content = content;
        this.mask = mask;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        VideoPlayerKt.LiveEpgProgress(this.seed, this.content, this.mask, composer, updatedFlags);
        return UnitResult.INSTANCE;
    }
}
