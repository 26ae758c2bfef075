/*
 * Slot content lambdas for five icon or text slots, chosen by variant. Variants 0 and 1 and the
 * default each build a 24 by 24 vector icon on first use and keep it in a static field. Later
 * calls, from any instance, reuse that icon and draw it through ButtonIcon with a fixed content
 * description, tinted by the value in the captured state. Variant 2 draws an icon obtained from
 * FlowKt2.detailsIcon. Variant 3 shows the state's string with the theme's bodyLarge style. Every
 * variant returns early without drawing when the flags report no change and the composer is
 * skipping.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.Brush;

public final class IconSlotContent implements Function2 {
    /**
     * Picks the slot: 0 mic, 1 more options, 2 details, 3 text, anything else open in full.
     */
    public final int variant;
    /**
     * Read again on every invocation, so recomposition picks up its current value. The icon
     * variants pass it through ColorValue.value, and variant 3 casts it to String.
     */
    public final State isSpeechAvailable$delegate;

    public IconSlotContent(State state, int i) {
        this.variant = i;
        this.isSpeechAvailable$delegate = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // Low bits equal to 2 mean unchanged input. Both that and a skipping composer are
                // needed to skip, so a forced recomposition still draws.
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-967432691, intValue, -1, "com.dramerix.iptvverse.ui.screens.components.SearchBar.<anonymous>.<anonymous> (SearchOverlay.kt:346)");
                }
                // A null cache means the icon has not been built yet in this process.
                ImageVector imageVector = ArrowIcons.micIcon;
                if (imageVector == null) {
                    IconBuilder iconBuilder = new IconBuilder("Filled.Mic", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int i = PathDefaults.fillType;
                    Brush SolidColor = ColorValue.solid(ColorValue.defaultColor);
                    // First subpath, traced: from (12,14) the curve ends at (14.99,11), the line
                    // goes to (15,5), and the curve to (12,2). It mirrors to (9,5), goes down to
                    // (9,11), and the curve back to (12,14) closes it.
                    PathBuilder m = ComposeTextUtil.startPath(12.0f, 14.0f);
                    m.curveToRelative(1.66f, 0.0f, 2.99f, -1.34f, 2.99f, -3.0f);
                    m.lineTo(15.0f, 5.0f);
                    m.curveToRelative(0.0f, -1.66f, -1.34f, -3.0f, -3.0f, -3.0f);
                    m.reflectiveCurveTo(9.0f, 3.34f, 9.0f, 5.0f);
                    m.verticalLineToRelative(6.0f);
                    m.curveToRelative(0.0f, 1.66f, 1.34f, 3.0f, 3.0f, 3.0f);
                    m.close();
                    // Second subpath: from (17.3,11) the curve goes to (12,16.1) and mirrors to
                    // (6.7,11). It runs left to (5,11), curves to (11,17.72), goes down to (11,21)
                    // and right to (13,21), then up to (13,17.72). It curves to (19,11) and steps
                    // left 1.7 back to (17.3,11).
                    m.moveTo(17.3f, 11.0f);
                    m.curveToRelative(0.0f, 3.0f, -2.54f, 5.1f, -5.3f, 5.1f);
                    m.reflectiveCurveTo(6.7f, 14.0f, 6.7f, 11.0f);
                    m.lineTo(5.0f, 11.0f);
                    m.curveToRelative(0.0f, 3.41f, 2.72f, 6.23f, 6.0f, 6.72f);
                    m.lineTo(11.0f, 21.0f);
                    m.horizontalLineToRelative(2.0f);
                    m.verticalLineToRelative(-3.28f);
                    m.curveToRelative(3.28f, -0.48f, 6.0f, -3.3f, 6.0f, -6.72f);
                    m.horizontalLineToRelative(-1.7f);
                    m.close();
                    IconBuilder.addPath(iconBuilder, m.getNodes(), SolidColor);
                    imageVector = iconBuilder.build();
                    // Storing the icon here is what makes later calls skip the whole path build.
                    ArrowIcons.micIcon = imageVector;
                }
                // The state value is converted on each call, so a change in state retints the icon
                // without rebuilding it.
                ButtonComposable.ButtonIcon(imageVector, "Voice search", null, ColorValue.value(this.isSpeechAvailable$delegate.getValue()), composer, 48, 4);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return unit;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-492477307, intValue2, -1, "com.dramerix.iptvverse.ui.screens.PortalInfoCard.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SettingsScreen.kt:1511)");
                }
                ImageVector imageVector2 = FlowKt2.moreVertIcon;
                if (imageVector2 == null) {
                    IconBuilder iconBuilder2 = new IconBuilder("Filled.MoreVert", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int i2 = PathDefaults.fillType;
                    Brush SolidColor2 = ColorValue.solid(ColorValue.defaultColor);
                    // Three closed dots of radius 2 at x = 12. The first starts at (12,8) and
                    // circles center (12,6). The second starts at (12,10) around (12,12), and the
                    // third at (12,16) around (12,18).
                    PathBuilder m2 = ComposeTextUtil.startPath(12.0f, 8.0f);
                    m2.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                    m2.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f);
                    m2.reflectiveCurveToRelative(-2.0f, 0.9f, -2.0f, 2.0f);
                    m2.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f);
                    m2.close();
                    m2.moveTo(12.0f, 10.0f);
                    m2.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                    m2.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f);
                    m2.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f);
                    m2.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f);
                    m2.close();
                    m2.moveTo(12.0f, 16.0f);
                    m2.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                    m2.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f);
                    m2.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f);
                    m2.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f);
                    m2.close();
                    IconBuilder.addPath(iconBuilder2, m2.getNodes(), SolidColor2);
                    imageVector2 = iconBuilder2.build();
                    // Cached in the same way as the mic icon, but in a separate static field.
                    FlowKt2.moreVertIcon = imageVector2;
                }
                ButtonComposable.ButtonIcon(imageVector2, "More options", null, ColorValue.value(this.isSpeechAvailable$delegate.getValue()), composer2, 48, 4);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return unit;
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Number) obj2).intValue();
                // This variant nests the work in an else block instead of returning early; the
                // effect is the same.
                if ((intValue3 & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1240923244, intValue3, -1, "com.dramerix.iptvverse.ui.screens.PortalInfoCard.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SettingsScreen.kt:1572)");
                    }
                    // No local cache here. The icon comes from FlowKt2.detailsIcon on every
                    // execution.
                    ButtonComposable.ButtonIcon(FlowKt2.detailsIcon(), "Details", null, ColorValue.value(this.isSpeechAvailable$delegate.getValue()), composer3, 48, 4);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unit;
            case 3:
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Number) obj2).intValue();
                if ((intValue4 & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                    return unit;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1648782341, intValue4, -1, "com.dramerix.iptvverse.ui.components.videoplayer.VideoPlayer.<anonymous>.<anonymous> (VideoPlayer.kt:525)");
                }
                String str = (String) this.isSpeechAvailable$delegate.getValue();
                // A null state value becomes an empty string, so Text always gets a non-null
                // string.
                if (str == null) {
                    str = "";
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-942794935, 0, -1, "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)");
                }
                // Reads the typography from the composition local. The trace pair around it
                // records this read as its own event inside the outer one.
                Typography typography = (Typography) composer4.consume(LocalTypography.local);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                // Only the text and the bodyLarge style are supplied; every other parameter takes
                // its default.
                TextComposable.Text(str, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, typography.bodyLarge, composer4, 0, 0, 65534);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return unit;
            default:
                Composer composer5 = (Composer) obj;
                int intValue5 = ((Number) obj2).intValue();
                if ((intValue5 & 3) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                    return unit;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-764869018, intValue5, -1, "com.dramerix.iptvverse.ui.components.videoplayer.VideoPlayerControlsOverlay.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (VideoPlayer.kt:1662)");
                }
                ImageVector imageVector3 = KeyEventUtils.openInFullIcon;
                if (imageVector3 == null) {
                    IconBuilder iconBuilder3 = new IconBuilder("Filled.OpenInFull", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int i3 = PathDefaults.fillType;
                    Brush SolidColor3 = ColorValue.solid(ColorValue.defaultColor);
                    // Starts with a bare builder and moveTo instead of startPath; the first point
                    // is set the same way.
                    PathBuilder pathBuilder = new PathBuilder();
                    // Traced corners: (21,11), (21,3), (13,3), (16.29,6.29), (6.29,16.29), (3,13),
                    // (3,21), (11,21), (7.71,17.71), (17.71,7.71), then close back to (21,11).
                    // That forms two arrowheads at opposite corners joined by a diagonal.
                    pathBuilder.moveTo(21.0f, 11.0f);
                    pathBuilder.lineToRelative(0.0f, -8.0f);
                    pathBuilder.lineToRelative(-8.0f, 0.0f);
                    pathBuilder.lineToRelative(3.29f, 3.29f);
                    pathBuilder.lineToRelative(-10.0f, 10.0f);
                    pathBuilder.lineToRelative(-3.29f, -3.29f);
                    pathBuilder.lineToRelative(0.0f, 8.0f);
                    pathBuilder.lineToRelative(8.0f, 0.0f);
                    pathBuilder.lineToRelative(-3.29f, -3.29f);
                    pathBuilder.lineToRelative(10.0f, -10.0f);
                    pathBuilder.close();
                    IconBuilder.addPath(iconBuilder3, pathBuilder.getNodes(), SolidColor3);
                    ImageVector build = iconBuilder3.build();
                    KeyEventUtils.openInFullIcon = build;
                    imageVector3 = build;
                }
                ButtonComposable.ButtonIcon(imageVector3, "Open in fullscreen", null, ColorValue.value(this.isSpeechAvailable$delegate.getValue()), composer5, 48, 4);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return unit;
        }
    }
}
