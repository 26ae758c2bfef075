/*
 * A two-argument composable lambda that replays a stored call when Compose restarts its scope. The
 * constructor sets variant, which decides how the stored arguments are laid out. Variant 0 keeps a
 * transition, a modifier, a finite animation spec, a callback and a content lambda, and invoke
 * passes them with the composer to ArrowIcons.draw.
 */
package app.core;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.Transition;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ComposeBlock extends Lambda implements Function2 {
    public final int variant;
    /**
     * The three argument slots and handler hold different types in each variant, so invoke casts
     * them according to variant.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Function handler;
    public final ComposableLambda content;
    /**
     * Changed-flag bits captured from the call being replayed.
     */
    public final int changedFlags;

    public ComposeBlock(Transition sourceItem, Modifier chainable, FiniteAnimationSpec progressChannel, Function1 callback, ComposableLambda composableLambda, int i) {
        super(2);
        this.variant = 0;
        this.firstArg = sourceItem;
        this.secondArg = chainable;
        this.thirdArg = progressChannel;
        this.handler = callback;
        this.content = composableLambda;
        this.changedFlags = i;
    }

    public ComposeBlock(ComposableLambda composableLambda, ComposableLambda composableLambda2, ComposableLambda composableLambda3, ComposableLambda composableLambda4, ComposableLambda composableLambda5, int i) {
        super(2);
        // Stores five composable lambdas: the first goes in content and the others fill the four
        // shared slots in order.
        this.variant = 1;
        this.content = composableLambda;
        this.firstArg = composableLambda2;
        this.secondArg = composableLambda3;
        this.thirdArg = composableLambda4;
        this.handler = composableLambda5;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Bit 0 is OR-ed in before updateChangedFlags so that the replayed call is forced
                // to run rather than skip.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Transition sourceItem = (Transition) this.firstArg;
                FiniteAnimationSpec progressChannel = (FiniteAnimationSpec) this.thirdArg;
                ArrowIcons.draw(sourceItem, (Modifier) this.secondArg, progressChannel, (Function1) this.handler, this.content, composer, updateChangedFlags);
                return UnitValue.INSTANCE;
            // Variant 1 reruns material3's private ListItemLayout (ComposeBlockLibraryKinds); nothing creates it.
            default:
                throw new IllegalArgumentException("ComposeBlock variant 1");
        }
    }
}
