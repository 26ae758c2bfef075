/*
 * Supplies a button's content as a Compose lambda that takes the row scope, the composer and
 * change flags. It lays out a cast icon, a spacer and the stop-casting label in a row, and reads
 * the label through the Context given at construction. The icon's vector path is built only while
 * IconCache.cast is still null, and later compositions share the result. When the flags show
 * nothing changed and the composer may skip, the whole body is skipped.
 */
package app.core;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.dramerix.iptvverse.R;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.foundation.layout.RowScope;

public final class CastButtonContent implements Function3 {
    /**
     * Read only to resolve the label string, and it is resolved again on every run of the body.
     */
    public final Context context;

    public CastButtonContent(Context context) {
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope Button = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(Button, "$this$Button");
        // The body is skipped only when the flags masked with 17 equal 16 and the composer reports
        // skipping; any other flag value, or a composer that cannot skip, runs it.
        if ((intValue & 17) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-181849909, intValue, -1, "com.dramerix.iptvverse.ui.composables.VideoPlayerView.<anonymous>.<anonymous>.<anonymous>.<anonymous> (VideoPlayerView.kt:987)");
            }
            ImageVector castIcon = IconCache.cast;
            // The icon is built on first use and stored in IconCache.cast; later compositions
            // reuse it.
            if (castIcon == null) {
                // build the cast icon once and cache it
                IconBuilder builder = new IconBuilder("Filled.Cast", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int fillType = PathDefaults.fillType;
                Brush solidColor = ColorValue.solid(ColorValue.White);
                // Drawn on a 24-unit grid: the first subpath is a screen frame from (21,3) round
                // to (23,19), left open at the lower left, below y 8 and left of x 14, where the
                // waves sit.
                PathBuilder path = new PathBuilder();
                path.moveTo(21.0f, 3.0f);
                path.lineTo(3.0f, 3.0f);
                path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                path.verticalLineToRelative(3.0f);
                path.horizontalLineToRelative(2.0f);
                path.lineTo(3.0f, 5.0f);
                path.horizontalLineToRelative(18.0f);
                path.verticalLineToRelative(14.0f);
                path.horizontalLineToRelative(-7.0f);
                path.verticalLineToRelative(2.0f);
                path.horizontalLineToRelative(7.0f);
                path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                path.lineTo(23.0f, 5.0f);
                path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                path.close();
                // The next three subpaths grow out from the corner point (1,21): a quarter disc of
                // radius 3, then a band between radii 5 and 7, then a band between radii 9 and 11.
                path.moveTo(1.0f, 18.0f);
                path.verticalLineToRelative(3.0f);
                path.horizontalLineToRelative(3.0f);
                path.curveToRelative(0.0f, -1.66f, -1.34f, -3.0f, -3.0f, -3.0f);
                path.close();
                path.moveTo(1.0f, 14.0f);
                path.verticalLineToRelative(2.0f);
                path.curveToRelative(2.76f, 0.0f, 5.0f, 2.24f, 5.0f, 5.0f);
                path.horizontalLineToRelative(2.0f);
                path.curveToRelative(0.0f, -3.87f, -3.13f, -7.0f, -7.0f, -7.0f);
                path.close();
                path.moveTo(1.0f, 10.0f);
                path.verticalLineToRelative(2.0f);
                path.curveToRelative(4.97f, 0.0f, 9.0f, 4.03f, 9.0f, 9.0f);
                path.horizontalLineToRelative(2.0f);
                path.curveToRelative(0.0f, -6.08f, -4.93f, -11.0f, -11.0f, -11.0f);
                path.close();
                // All four subpaths share one solid white brush and the default fill type read
                // above.
                IconBuilder.addPath(builder, path.getNodes(), solidColor);
                castIcon = builder.build();
                IconCache.cast = castIcon;
            }
            Modifier.Companion companion = Modifier.Companion;
            // No content description is passed (null); the modifier is built from
            // ButtonDefaultsKt.IconSize.
            ButtonComposable.Icon(castIcon, null, androidx.compose.foundation.layout.c.p(companion, ButtonDefaultsKt.IconSize), 0L, composer, 48, 8);
            Spacers.Spacer(androidx.compose.foundation.layout.c.p(companion, ButtonDefaultsKt.IconSpacing), composer, 0);
            // Resolved through the stored Context rather than a composable resource lookup, then
            // asserted non-null before Text receives it.
            String string = this.context.getString(R.string.player_stop_casting);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            TextComposable.Text(string, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
