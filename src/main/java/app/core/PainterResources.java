/*
 * Lets callers pass the Composer first and the drawable resource id second, and forwards them with
 * a changed mask of 0.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

/** painterResource(id) as the callers call it. */
public final class PainterResources {
    private PainterResources() {
    }

    public static Painter painterResource(Composer composer, int id) {
        return PainterResources_androidKt.painterResource(id, composer, 0);
    }
}
