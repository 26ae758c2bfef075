/*
 * Card content lambda that shows a movie's image filling the card, cropped, with a placeholder
 * drawable while loading. The image data is posterUrl, or the title field when posterUrl is null.
 * The movie name serves as the content description.
 */
package app.core;

import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.res.PainterResources_androidKt;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.dramerix.iptvverse.R;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.ColumnScope;

public final class HorizontalMovieCardImage implements Function3 {
    public final MediaItem2 $movie;

    public HorizontalMovieCardImage(MediaItem2 vodStream) {
        this.$movie = vodStream;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        ColumnScope cardScope = (ColumnScope) o;
        Composer composer2 = (Composer) o1;
        int changed = ((Number) o2).intValue();
        // The card scope receiver must be non-null, and the check throws otherwise.
        Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
        // When changed & 17 equals 16 and the composer allows skipping, the body is skipped and
        // the previous output is kept.
        if ((changed & 17) == 16 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            // Trace start and end are paired, and both run only while a trace is in progress.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1525463793, changed, -1, "com.dramerix.iptvverse.ui.screens.HorizontalMovieCard.<anonymous> (PlayerScreen.kt:5860)");
            }
            MediaItem2 vodStream = $movie;
            String posterUrl = vodStream.posterUrl;
            String str2 = posterUrl == null ? vodStream.title : posterUrl;
            Modifier fillMaxSize = androidx.compose.foundation.layout.c.c;
            ContentScale bounding = ContentScale.Companion.getCrop();
            Painter placeholder = PainterResources_androidKt.painterResource(R.drawable.ic_placeholder_movie, composer2, 0);
            AsyncImageView.load(str2, vodStream.name, fillMaxSize, null, placeholder, bounding, composer2, 384, 64488);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return UnitValue.INSTANCE;
    }
}
