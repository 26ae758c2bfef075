/*
 * Compose content lambda for a single-row top app bar. It builds a modifier from the captured
 * window insets, bounds clipping and the height. It then lays out the navigation icon, title and
 * actions through AppBarLayouts.topAppBarLayout with a remembered AppBarMeasurePolicy. Colors come
 * from the captured ColorSet, and the title is centered or start-aligned according to the flag.
 */
package app.core;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function2;

public final class SingleRowTopAppBarContent extends Lambda implements Function2 {
    public final float height;
    /**
     * A TextStyle, passed to the layout right after the title lambda.
     */
    public final TextStyle scrollBehavior;
    public final boolean centerAligned;
    public final WindowInsets windowInsets;
    public final ColorSet colors;
    public final ComposableLambda title;
    public final ComposableLambda navigationIcon;
    public final ComposableLambda actions;

    public SingleRowTopAppBarContent(WindowInsets insetsSpec, float f, ColorSet colorSet, ComposableLambda composableLambda, TextStyle textStyleSpec, boolean z, ComposableLambda composableLambda2, ComposableLambda composableLambda3) {
        super(2);
        this.windowInsets = insetsSpec;
        this.height = f;
        this.colors = colorSet;
        this.title = composableLambda;
        this.scrollBehavior = textStyleSpec;
        this.centerAligned = z;
        this.navigationIcon = composableLambda2;
        this.actions = composableLambda3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Skips when bit 0 is clear, bit 1 (value 2) is set and the composer allows skipping; any
        // other flag combination recomposes the bar.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1943739546, intValue, -1, "androidx.compose.material3.SingleRowTopAppBar.<anonymous> (AppBar.kt:1927)");
            }
            // Insets padding comes before clipping, so the clip covers the area inside the
            // padding.
            Modifier modifier = androidx.compose.foundation.layout.c.j(ComposeHelpers.clipBounds(WindowInsetsPaddingKt.windowInsetsPadding(ModifierCompanion.INSTANCE, this.windowInsets)), 0.0f, this.height, 1);
            // The key is always null, so the measure policy is created when no value is remembered
            // yet and reused afterwards.
            boolean changed = composer.changed(null);
            Object objRememberedValue = composer.rememberedValue();
            if (changed || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new AppBarMeasurePolicy();
                composer.updateRememberedValue(objRememberedValue);
            }
            AppBarMeasurePolicy measurePolicy = (AppBarMeasurePolicy) objRememberedValue;
            ColorSet colors = this.colors;
            // The container color is the set's tertiary color; its surface and on-surface colors
            // follow as the next two arguments.
            long containerColor = colors.colorTertiary;
            Alignment.Horizontal center = Alignment2.centerHorizontally;
            // Centered when centerAligned is true, otherwise start-aligned; the center alignment
            // is also passed separately just before it.
            Alignment.Horizontal titleAlignment = this.centerAligned ? center : Alignment2.start;
            AppBarLayouts.topAppBarLayout(modifier, measurePolicy, containerColor, colors.colorSurface, colors.colorOnSurface, this.title, this.scrollBehavior, center, titleAlignment, this.navigationIcon, this.actions, composer, 113246208, 3126);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return UnitValue.INSTANCE;
    }
}
