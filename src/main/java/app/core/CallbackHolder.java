/*
 * A Compose draw node whose draw pass runs whatever function is held in callback, passing it the
 * content draw scope.
 */
package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.node.DrawModifierNode;
import kotlin.jvm.functions.Function1;

public final class CallbackHolder extends Modifier.Node implements DrawModifierNode {
    public Function1 callback;

    @Override
    public final void draw(ContentDrawScope drawScope) {
        // callback must be assigned before the first draw, or invoke throws NullPointerException.
        this.callback.invoke(drawScope);
    }
}
