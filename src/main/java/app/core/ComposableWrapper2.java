/*
 * Adapts one VerticalTabItem call to Compose's two-argument restart function, so the item can be
 * recomposed later with the same text, enabled flag and content it was first called with.
 */
package app.core;

import app.core.vt1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableWrapper2 implements Function2 {
    public final int kind;
    public final String text;
    public final boolean enabled;
    public final Function0 content;
    public final int changed;

    /**
     * i becomes kind; it only picks which switch branch runs, and both branches make the same
     * call.
     */
    public ComposableWrapper2(String text, boolean enabled, Function0 content, int changed, int i) {
        this.kind = i;
        this.text = text;
        this.enabled = enabled;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = kind;
        Composer composer = (Composer) obj;
        Integer changedArg = (Integer) obj2;
        switch (i) {
            case 0:
                // The Integer passed by the composer is only unboxed or null-checked; the stored
                // changed value is used in its place.
                changedArg.intValue();
                // OR-ing 1 sets the lowest flag bit, which tells the restarted call to recompose
                // instead of skipping; for example, changed 6 becomes 7 before updateChangedFlags.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                MainScreenKt.VerticalTabItem(text, enabled, content, composer, updatedFlags);
                return vt1.a;
            default:
                changedArg.getClass();
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                MainScreenKt.VerticalTabItem(text, enabled, content, composer, updatedFlags2);
                return vt1.a;
        }
    }
}
