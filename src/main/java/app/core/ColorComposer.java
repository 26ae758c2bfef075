package app.core;

import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

/**
 * The composable that RecomposeLambda restarts: (modifier, content) with a changed and a default mask is the form of
 * Foundation's SelectionContainer(modifier, content), the served composable whose parameter list matches the call.
 */
public final class ColorComposer {
    private ColorComposer() {
    }

    public static void compose(Modifier modifier, Function2 content, Composer composer, int changed, int defaults) {
        SelectionContainerKt.SelectionContainer(modifier, content, composer, changed, defaults);
    }
}
