/*
 * Draws a theme preview as a fixed run of composables. It emits a band in the background colour
 * with square corners (roundedCorner(0f)), then one swatch each for the primary, secondary and
 * tertiary colours with roundedCorner(8f), then three shared text lambdas. The colours are
 * captured once at construction, and nothing else is kept between recompositions.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Body of the builder's preview card (its container is the surface colour): a band of the background colour, a swatch
 * each of the primary, secondary and tertiary colours, and the sample header, subtitle and description.
 */
public final class ThemePreviewContent implements Function3 {
    public final long primary;
    public final long secondary;
    public final long background;
    public final boolean isDark;
    public final long tertiary;

    public ThemePreviewContent(long primary, long secondary, long background, boolean isDark, long tertiary) {
        this.primary = primary;
        this.secondary = secondary;
        this.background = background;
        this.isDark = isDark;
        this.tertiary = tertiary;
    }

    @Override
    public final Object invoke(Object columnScope, Object obj, Object changed) {
        Composer composer = (Composer) obj;
        // When the composer may skip and the changed bits under mask 17 read 16, the body is
        // skipped and the earlier output stays.
        if ((((Number) changed).intValue() & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Modifier band = androidx.compose.foundation.layout.c.h(androidx.compose.foundation.layout.c.f(ModifierCompanion.INSTANCE, 1.0f), 24f);
        BoxLayout.box(androidx.compose.foundation.a_2.b(band, this.background, DpUtil.roundedCorner(0f)), composer, 0);
        long[] swatches = {this.primary, this.secondary, this.tertiary};
        for (long color : swatches) {
            // Each swatch modifier is built on top of band, so it carries the band's modifiers
            // before its own two steps with 4f and 16f.
            Modifier swatch = androidx.compose.foundation.layout.c.h(androidx.compose.foundation.layout.a_2.l(band, 4f), 16f);
            BoxLayout.box(androidx.compose.foundation.a_2.b(swatch, color, DpUtil.roundedCorner(8f)), composer, 0);
        }
        ((Function2) ContentLambdas.headerLambda).invoke(composer, 0);
        ((Function2) ContentLambdas.subtitleLambda).invoke(composer, 0);
        ((Function2) ContentLambdas.descriptionLambda).invoke(composer, 0);
        return Unit.INSTANCE;
    }
}
