/*
 * Two static pass-throughs: colors hands a container colour to ComposeWidgets.cardColors, and card
 * forwards all of its arguments to CardKt.Card unchanged, so a caller builds the colours first and
 * then passes them into card.
 */
package app.core;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.CardKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function3;

/** Material 3 Card and its colours under the names the callers use. */
public final class CardStyles {
    private CardStyles() {
    }

    public static CardColors colors(long containerColor, Composer composer, int changed) {
        // Only bits 1 to 3 of changed (mask 0xe) are kept; for example, 0x36 becomes 0x6.
        return ComposeWidgets.cardColors(containerColor, composer, changed & 0xe);
    }

    public static void card(Modifier modifier, Shape shape, CardColors colors, CardElevation elevation, BorderStroke border, Function3 content, Composer composer, int changed, int defaults) {
        CardKt.Card(modifier, shape, colors, elevation, border, content, composer, changed, defaults);
    }
}
