/*
 * Composes the automatic-quality row as a lazy-list item. The row is a full-width text whose click
 * clears the track selector's video size limits and then runs onChosen. Its modifier chain carries
 * both the focus requester and the click handler, so the row that gets focus is the one that acts.
 * When the changed flags show nothing new and the composer is skipping, the whole group is
 * skipped.
 */
package app.core;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

import com.dramerix.iptvverse.R;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The quality list's first row (MultiActionHandler's track-list kind, before one row per track): automatic quality,
 * which lifts the height limit a track row sets (TrackClickHandler), then tells the dialog. It takes the dialog's
 * initial focus.
 */
public final class QualitySelectionItem implements Function3 {
    /**
     * Attached to the row so the dialog can move focus onto it.
     */
    public final FocusRequester focusRequester;
    /**
     * Called only after the new selector parameters are set.
     */
    public final Function0 onChosen;
    public final Context context;
    public final DefaultTrackSelector trackSelector;
    public final List tracks;

    public QualitySelectionItem(FocusRequester focusRequester, Function0 onChosen, Context context,
            DefaultTrackSelector trackSelector, List tracks) {
        this.focusRequester = focusRequester;
        this.onChosen = onChosen;
        this.context = context;
        this.trackSelector = trackSelector;
        this.tracks = tracks;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        LazyItemScope itemScope = (LazyItemScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        NullChecks.checkNotNullParameter(itemScope, "$this$item");
        // The row recomposes unless the flags masked with 17 equal 16 and the composer allows
        // skipping; in that case the else branch skips the group.
        if ((changed & 17) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-579739566, changed, -1, "app.core.QualitySelectionItem.invoke");
            }
            Function0 onClick = () -> {
                // New parameters are built on top of the current ones with only the video size
                // constraints cleared, so every other selector setting carries over.
                trackSelector.setParameters(trackSelector.buildUponParameters().clearVideoSizeConstraints().build());
                // Runs after setParameters, so the dialog is told only once the limit has been
                // lifted.
                onChosen.invoke();
                return Unit.INSTANCE;
            };
            // The focus requester and onClick are applied in the same chain, so focus lands on the
            // clickable row.
            Modifier rowModifier = androidx.compose.foundation.layout.a_2.n(
                    androidx.compose.foundation.a_2.e(
                            FocusRequesterModifierKt.focusRequester(
                                    androidx.compose.foundation.layout.c.f(Modifier.Companion, 1.0f), focusRequester),
                            false, null, onClick, 15),
                    0.0f, 12, 1);
            // The label comes from the context's string resources, so it follows the app's locale.
            TextComposable.Text(this.context.getString(R.string.player_quality_auto), rowModifier, 0L, 0L, null, null, 0L,
                    null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131068);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }
}
