package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

/**
 * A restart lambda that calls one of three composables again with the saved movie and flags: the movie detail
 * screen's one-movie sections (CastSection, MovieDescriptionBlock, TrailersSection).
 */
public final class RecomposeUpdate implements Function2 {
    public final int kind;
    public final MediaItem2 content;
    public final int changedFlags;

    public RecomposeUpdate(MediaItem2 content, int changedFlags, int kind) {
        this.kind = kind;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    // kind selects which composable is invoked again on recomposition
    @Override
    public final Object invoke(Object $composer, Object $changed) {
        int kind = this.kind;
        Composer composer = (Composer) $composer;
        ((Integer) $changed).intValue();
        // The $changed argument is read but not used; flags come from the captured changedFlags.
        switch (kind) {
            case 0:
                {
                    // OR-ing 1 sets bit 0, forcing the re-run to recompose instead of skipping.
                    // Any kind other than 0 or 1 goes to TrailersSection.
                    MovieDetailScreenKt.CastSection(this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                    return UnitValue.INSTANCE;
                }
            case 1:
                {
                    MovieDetailScreenKt.MovieDescriptionBlock(this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                    return UnitValue.INSTANCE;
                }

            default:
                {
                    MovieDetailScreenKt.TrailersSection(this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                    return UnitValue.INSTANCE;
                }
        }
    }
}
