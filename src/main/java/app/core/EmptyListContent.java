package app.core;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import com.dramerix.iptvverse.R;
import kotlin.jvm.functions.Function3;

/**
 * List item shown in the quality dialog's list when the stream offers no video tracks (MultiActionHandler's track-list
 * kind), as NoAudioTracksItem is for the audio track dialog.
 */
public final class EmptyListContent implements Function3 {
    public final Context context;

    public EmptyListContent(Context context) {
        this.context = context;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        LazyItemScope itemScope = (LazyItemScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        NullChecks.checkNotNullParameter(itemScope, "$this$item");
        if ((changed & 17) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1319918249, changed, -1, "app.core.EmptyListContent.invoke");
            }
            String string = this.context.getString(R.string.player_no_alternative_qualities);
            Modifier paddingModifier = androidx.compose.foundation.layout.a_2.n(Modifier.Companion, 0.0f, 12, 1);
            TextComposable.Text(string, paddingModifier, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 131068);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }
}
