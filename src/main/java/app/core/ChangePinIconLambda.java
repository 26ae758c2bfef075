/*
 * Composable content that shows a key icon, with the change-PIN string resource as its
 * description. The vector is built from a path on first use and stored in IconCache.vpnKey, so
 * later compositions reuse it. When the changed flags and the composer both allow it, the whole
 * body is skipped.
 */
package app.core;

import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.dramerix.iptvverse.R;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;

public final class ChangePinIconLambda implements Function2 {
    public static final ChangePinIconLambda INSTANCE = new ChangePinIconLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Skips only when the low two bits of the flags equal 2 and the composer reports it may
        // skip. For example, flags 2 skip, but 0 or 3 recompose.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The trace start and end sit under the same isTraceInProgress check, so the traces
            // stay paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1706034304, intValue, -1, "com.example.iptvverse.ui.screens.ComposableSingletons$ParentalControlScreenKt.lambda$-1706034304.<anonymous> (ParentalControlScreen.kt:157)");
            }
            // The key icon is built once and cached.
            ImageVector vpnKeyIcon = IconCache.vpnKey;
            if (vpnKeyIcon == null) {
                IconBuilder builder = new IconBuilder("Filled.VpnKey", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int defaultFillType = PathDefaults.fillType;
                SolidColor fill = ColorValue.solid(ColorValue.DEFAULT);
                // The outline starts at (12.65, 10) and curves round the head through (7, 6).
                // Straight segments out to x 17 and beyond form the shaft and teeth, and the path
                // closes back at x 12.65.
                PathBuilder path = ComposeTextUtil.pathStartingAt(12.65f, 10.0f);
                path.curveTo(11.83f, 7.67f, 9.61f, 6.0f, 7.0f, 6.0f);
                path.curveToRelative(-3.31f, 0.0f, -6.0f, 2.69f, -6.0f, 6.0f);
                path.reflectiveCurveToRelative(2.69f, 6.0f, 6.0f, 6.0f);
                path.curveToRelative(2.61f, 0.0f, 4.83f, -1.67f, 5.65f, -4.0f);
                path.horizontalLineTo(17.0f);
                path.verticalLineToRelative(4.0f);
                path.horizontalLineToRelative(4.0f);
                path.verticalLineToRelative(-4.0f);
                path.horizontalLineToRelative(2.0f);
                path.verticalLineToRelative(-4.0f);
                path.horizontalLineTo(12.65f);
                path.close();
                // A second closed subpath traces a circle of radius 2 round (7, 12), inside the
                // key head.
                path.moveTo(7.0f, 14.0f);
                path.curveToRelative(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f);
                path.reflectiveCurveToRelative(0.9f, -2.0f, 2.0f, -2.0f);
                path.reflectiveCurveToRelative(2.0f, 0.9f, 2.0f, 2.0f);
                path.reflectiveCurveToRelative(-0.9f, 2.0f, -2.0f, 2.0f);
                path.close();
                IconBuilder.addPath(builder, path.getNodes(), fill);
                vpnKeyIcon = builder.build();
                // The built icon is cached, so the path is not rebuilt on later recompositions.
                IconCache.vpnKey = vpnKeyIcon;
            }
            ButtonComposable.icon(vpnKeyIcon, ComposeHelpers.stringResource(composer, R.string.parental_control_change_pin), null, 0L, composer, 0, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return UnitResult.INSTANCE;
    }
}
