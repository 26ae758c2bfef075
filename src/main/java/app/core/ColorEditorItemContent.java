/*
 * Column content for one theme colour, drawn in order: the bold label, a box filled with the
 * colour in an 8-unit rounded shape, then the toHexString text of the colour.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Body of a colour row in the theme builder: a swatch of the colour, its label and its #RRGGBB text. */
public final class ColorEditorItemContent implements Function3 {
    public final long color;
    public final String label;

    public ColorEditorItemContent(long color, String label) {
        this.color = color;
        this.label = label;
    }

    @Override
    public final Object invoke(Object columnScope, Object obj, Object changed) {
        Composer composer = (Composer) obj;
        // A mask of 16 under bits 17 on a skipping composer lets the group be skipped and its last
        // output kept.
        if ((((Number) changed).intValue() & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Modifier padded = androidx.compose.foundation.layout.a_2.l(ModifierCompanion.INSTANCE, 12f);
        // The default mask 131038 is 131070 less 32, clearing bit 5, the sixth argument, where
        // TextWeight.bold is passed.
        TextComposable.text(this.label, padded, 0L, 0L, null, TextWeight.bold, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131038);
        Modifier swatch = androidx.compose.foundation.layout.c.h(androidx.compose.foundation.layout.c.f(padded, 1.0f), 32f);
        BoxLayout.box(androidx.compose.foundation.a_2.b(swatch, this.color, DpUtil.roundedCorner(8f)), composer, 0);
        TextComposable.text(CustomThemeBuilderScreenKt.toHexString(this.color), padded, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        return Unit.INSTANCE;
    }
}
