package app.core;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/** The guide row's programme area: a Canvas drawn by the given DrawScope action. */
public final class GridCanvas {
    private GridCanvas() {
    }

    public static void RenderGrid(int changed, Function1 onDraw, Modifier modifier, Composer composer) {
        CanvasKt.Canvas(modifier, onDraw, composer, changed);
    }
}
