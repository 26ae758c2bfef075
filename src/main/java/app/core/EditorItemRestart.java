/*
 * Stores the arguments of one colorEditorItem call so that the composer can replay it. The restart
 * group's scope keeps this object, and when that scope is invalidated it calls invoke with a
 * Composer. invoke then calls colorEditorItem again with the same label, color and click handler.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Recomposes colorEditorItem with its arguments when its scope is invalidated. */
public final class EditorItemRestart implements Function2 {
    public final String label;
    public final long color;
    public final Function0 onClick;
    public final int changed;

    public EditorItemRestart(String label, long color, Function0 onClick, int changed) {
        this.label = label;
        this.color = color;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // The low bit is set on the captured changed flags, so the replayed call counts as forced
        // rather than skippable.
        CustomThemeBuilderScreenKt.colorEditorItem(this.label, this.color, this.onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
