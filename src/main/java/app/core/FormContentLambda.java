/*
 * Holds the arguments of one BackHandler call and repeats that call each time it is invoked with a
 * Composer, so a recomposing scope can issue it again with the same values.
 */
package app.core;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Restart lambda for a composable scope: when the scope recomposes, it calls BackHandler
 * again with the captured expanded, content and mask values.
 */
public final class FormContentLambda extends Lambda implements Function2 {
    public final boolean expanded;
    public final Function0 content;
    public final int changedFlags;
    public final int mask;

    public FormContentLambda(boolean expanded, Function0 content, int changedFlags, int mask) {
        super(2);
        this.expanded = expanded;
        this.content = content;
        this.changedFlags = changedFlags;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 is ORed into the stored flags before updateChangedFlags, so the repeated
        // BackHandler runs its body instead of skipping; mask is passed on unchanged.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        Function0 function0 = this.content;
        BackHandlerKt.BackHandler(this.expanded, function0, composer, iUpdateChangedFlags, this.mask);
        return Unit.INSTANCE;
    }
}
