/*
 * Holds two shared statics created at class load: a composition local whose default is computed by
 * a NavLambda, and one DecayInterpolator instance.
 */
package app.core;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class ComputedLocals {
    public static final ProvidableCompositionLocal LocalComputedDefault;
    public static final DecayInterpolator LocalFallback;

    static {
        LocalComputedDefault = CompositionLocalKt.compositionLocalWithComputedDefaultOf(new NavLambda(25));
        LocalFallback = new DecayInterpolator();
    }
}
