/*
 * Re-runs PortalInfoCardLayout with the header, body and footer lambdas, modifier, elevation,
 * padding value, colors and flag words captured at construction, so the same call can be repeated
 * later from only a Composer.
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

public final class PortalInfoCardWrapper extends Lambda implements Function2 {
    public final int changedFlags;
    public final ComposableLambda bodyContent;
    public final ComposableLambda footerContent;
    public final int defaultFlags;
    public final ColorSet colors;
    public final ComposableLambda headerContent;
    public final float elevation;
    public final PaddingValueImpl shape;
    public final Modifier modifier;

    public PortalInfoCardWrapper(ComposableLambda headerContent, Modifier modifier, ComposableLambda bodyContent, ComposableLambda footerContent, float elevation, PaddingValueImpl shape, ColorSet colors, int changedFlags, int defaultFlags) {
        super(2);
        this.headerContent = headerContent;
        this.modifier = modifier;
        this.bodyContent = bodyContent;
        this.footerContent = footerContent;
        this.elevation = elevation;
        this.shape = shape;
        this.colors = colors;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // app.core.SuspendFunction2
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Number) changedArg).intValue();
        // Setting bit 0 of the captured flags before updateChangedFlags forces the call to
        // recompose rather than skip; the default-parameter mask is passed on unchanged.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        PaddingValueImpl paddingValueImpl = this.shape;
        int defaults = this.defaultFlags;
        // Arguments go in the same order as the constructor takes them, with the Composer inserted
        // before the two flag words.
        PortalInfoCardLayoutKt.PortalInfoCardLayout(this.headerContent, this.modifier, this.bodyContent, this.footerContent, this.elevation, paddingValueImpl, this.colors, (Composer) composerArg, updateChangedFlags, defaults);
        return vt1.a;
    }
}
