/*
 * Restart lambda for a Compose switch: it holds every argument of one SwitchComposable2.Switch
 * call and, when Compose invokes it with a Composer, repeats that call unchanged.
 */
package app.core;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SwitchContentLambda extends Lambda implements Function2 {
    public final Function2 action;
    public final ComposableLambda firstContent;
    public final ComposableLambda secondContent;
    public final ComposableLambda thirdContent;
    public final ComposableLambda fourthContent;
    public final ComposableLambda fifthContent;
    public final ComposableLambda sixthContent;
    public final boolean flag;
    public final float value;
    public final ComposableLambda seventhContent;
    public final ComposableLambda eighthContent;
    public final PaddingValues defaults;
    /**
     * Compose's two changed-flag words from the original call; they are adjusted on each
     * invocation, not here.
     */
    public final int changed;
    public final int changed1;

    public SwitchContentLambda(Function2 suspendFunction2, ComposableLambda composableLambda, ComposableLambda composableLambda2, ComposableLambda composableLambda3, ComposableLambda composableLambda4, ComposableLambda composableLambda5, ComposableLambda composableLambda6, boolean z, float f, ComposableLambda composableLambda7, ComposableLambda composableLambda8, PaddingValues buttonDefaults2, int i, int i2) {
        // Arity 2 matches invoke's two arguments, the Composer and an int that is read but not
        // used.
        super(2);
        this.action = suspendFunction2;
        this.firstContent = composableLambda;
        this.secondContent = composableLambda2;
        this.thirdContent = composableLambda3;
        this.fourthContent = composableLambda4;
        this.fifthContent = composableLambda5;
        this.sixthContent = composableLambda6;
        this.flag = z;
        this.value = f;
        this.seventhContent = composableLambda7;
        this.eighthContent = composableLambda8;
        this.defaults = buttonDefaults2;
        this.changed = i;
        this.changed1 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // ORing 1 sets the lowest bit of the first flag word before updateChangedFlags; the second
        // word is passed without it.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        float f = this.value;
        ComposableLambda composableLambda = this.seventhContent;
        // Arguments go back in the order they were captured, with the refreshed flag words last,
        // so a change to Switch's parameter list must be mirrored in the fields and constructor.
        SwitchComposable2.Switch(this.action, this.firstContent, this.secondContent, this.thirdContent, this.fourthContent, this.fifthContent, this.sixthContent, this.flag, f, composableLambda, this.eighthContent, this.defaults, composer, updateChangedFlags, updateChangedFlags2);
        return Unit.INSTANCE;
    }
}
