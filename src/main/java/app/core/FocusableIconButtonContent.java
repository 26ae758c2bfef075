/*
 * Composable content that draws a vector icon with the size and description fixed at construction.
 * The tint is whatever colour tintState holds at the moment. Because tintState is read during
 * composition, a change to that state recomposes this content. Like the other composable lambdas,
 * it skips when the low two bits of the flags equal 2 and the composer allows it.
 */
package app.core;

import androidx.compose.foundation.layout.c;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.Modifier;

public final class FocusableIconButtonContent implements Function2 {
    public final String contentDescription;
    public final float iconSize;
    public final ImageVector icon;
    public final State tintState;

    public FocusableIconButtonContent(float f, ImageVector vectorIcon, String str, State state) {
        this.iconSize = f;
        this.icon = vectorIcon;
        this.contentDescription = str;
        this.tintState = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1564016210, intValue, -1, "com.example.iptvverse.ui.components.videoplayer.FocusableIconButton.<anonymous> (VideoPlayer.kt:254)");
            }
            // The tint is read on every run, not stored at construction, so the latest state value
            // is always used.
            ButtonComposable.icon(this.icon, this.contentDescription, c.p(Modifier.Companion, this.iconSize), ColorValue.value(this.tintState.getValue()), composer, 0, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return UnitResult.INSTANCE;
    }
}
