/*
 * Keeps all arguments of one tab-row call so Compose can run it again. Each time it is invoked
 * with a Composer, it calls TabRows.tabRow with the captured flags, modifier, both colors and the
 * three composable lambdas. It extends Kotlin's Lambda with arity 2 to match Function2.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

import app.core.Hy0;
import app.core.vt1;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SectionComposeLambda extends Lambda implements Function2 {
    public final int flags;
    public final Modifier modifier;
    public final long color;
    public final long contentColor;
    public final ComposableLambda title;
    public final ComposableLambda icon;
    public final ComposableLambda content;
    public final int changed;
    public final int defaultFlags;

    public SectionComposeLambda(int flags, Modifier modifier, long color, long contentColor, ComposableLambda title, ComposableLambda icon, ComposableLambda content, int changed, int defaultFlags) {
        super(2);
        this.flags = flags;
        this.modifier = modifier;
        this.color = color;
        this.contentColor = contentColor;
        this.title = title;
        this.icon = icon;
        this.content = content;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Bit 0 is forced on before updateChangedFlags. For example, changed 0 becomes 1 and
        // changed 4 becomes 5.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int flags = this.flags;
        Modifier modifier = this.modifier;
        long color = this.color;
        long contentColor = this.contentColor;
        // defaultFlags is passed through as captured, after the updated changed flags, and is not
        // run through updateChangedFlags.
        TabRows.tabRow(flags, modifier, color, contentColor, this.title, this.icon, this.content, composer, updateChangedFlags, this.defaultFlags);
        return vt1.a;
    }
}
