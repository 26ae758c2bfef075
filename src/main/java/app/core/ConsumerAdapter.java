/*
 * Modifier node that hands focus property setup to a stored function. applyFocusProperties passes
 * the downstream FocusProperties straight to it.
 */
package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusProperties;
import androidx.compose.ui.focus.FocusPropertiesModifierNode;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ConsumerAdapter extends Modifier.Node implements FocusPropertiesModifierNode {
    public final Lambda action;

    public ConsumerAdapter(Function1 function1) {
        // The function must be a Kotlin Lambda instance, or this cast throws ClassCastException.
        this.action = (Lambda) function1;
    }

    @Override
    public final void applyFocusProperties(FocusProperties downstream) {
        ((Function1) this.action).invoke((Object) downstream);
    }
}
