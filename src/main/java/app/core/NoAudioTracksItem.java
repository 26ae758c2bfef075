/*
 * Lazy-list item lambda that composes one Text, looking the string up on the held Context by
 * resource id each time it composes. The one-argument constructor fixes the id to the
 * no-alternative-audio-tracks string; the two-argument one takes any id. Composition is skipped
 * when the flags show no change and the composer allows skipping.
 */
package app.core;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.dramerix.iptvverse.R;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.lazy.LazyItemScope;

/**
 * List item shown in the audio track dialog when no alternative tracks exist (and, with its own text, in the quality
 * dialog when no video tracks exist). Its text comes from the held Context, not the composer.
 */
public final class NoAudioTracksItem implements Function3 {
    public final Context context;
    public final int textId;

    public NoAudioTracksItem(Context context) {
        // Delegates with a fixed resource id, so both constructors leave the two final fields
        // assigned.
        this(context, R.string.player_no_alternative_audio_tracks);
    }

    public NoAudioTracksItem(Context context, int textId) {
        this.context = context;
        this.textId = textId;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        LazyItemScope itemScope = (LazyItemScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The item scope is only null-checked; the text is emitted without using it.
        NullChecks.checkNotNullParameter(itemScope, "$this$item");
        // Composes unless bit 4 is set, bit 0 is clear and skipping is allowed. For example,
        // changed 16 can skip, while 17 or 0 compose.
        if ((changed & 17) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-241247196, changed, -1, "com.dramerix.iptvverse.ui.composables.AudioTrackSelectionDialog.<anonymous>.<anonymous>.<anonymous>.<anonymous> (VideoPlayerView.kt:1616)");
            }
            // Resolved through Context.getString rather than through the composer, so this lookup
            // does not go through Compose's resource helpers.
            String string = this.context.getString(this.textId);
            NullChecks.checkNotNullExpressionValue(string, "getString(...)");
            Modifier paddingModifier = androidx.compose.foundation.layout.a_2.n(Modifier.Companion, 0.0f, 12, 1);
            // Only the text and the padding modifier are set; every other styling argument is left
            // null or zero.
            TextComposable.Text(string, paddingModifier, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 131068);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Leaves the previously composed text in place for this group.
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }
}
