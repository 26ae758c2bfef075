/*
 * A lambda that replays ColorComposer.compose with a captured modifier, content lambda, change
 * flags and defaults mask when invoked with a composer. The integer value of the second argument
 * is not used.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class RecomposeLambda extends Lambda implements Function2 {
    public final Modifier chainable;
    public final Function2 content;
    public final int changed;
    public final int defaults;

    public RecomposeLambda(Modifier chainable, Function2 content, int changed, int defaults) {
        super(2);
        this.chainable = chainable;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Only changed gets its low bit set and passes through updateChangedFlags. The defaults
        // mask is passed on unchanged as the last argument.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Function2 content = this.content;
        ColorComposer.compose(this.chainable, content, composer, updatedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
