package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Holds every argument of one ContentComposables.content call and replays them each time it is
 * invoked with a Composer.
 */
public final class ComposeContentLambda extends LambdaBase implements BinaryFunction {
    public final NullaryFunction scopeTag;
    public final ComposableLambda headerContent;
    public final BodyModifier bodyContent;
    public final ComposableLambda footerContent;
    public final ComposableLambda actionContent;
    public final BinaryFunction inputContent;
    public final ComposableLambda overlayContent;
    public final EditState shapeHolder;
    public final long colorPrimary;
    public final long colorSecondary;
    public final long colorTertiary;
    public final long colorSurface;
    public final float elevation;
    public final ModifierFlags textStyle;
    public final int flagsChanged;
    public final int flagsUnchanged;

    public ComposeContentLambda(NullaryFunction scopeTag, ComposableLambda headerContent,
                                BodyModifier bodyContent, ComposableLambda footerContent, ComposableLambda actionContent,
                                BinaryFunction inputContent, ComposableLambda overlayContent, EditState shapeHolder, long colorPrimary,
                                long colorSecondary, long colorTertiary, long colorSurface, float elevation, ModifierFlags textStyle,
                                int flagsChanged, int flagsUnchanged) {
        // Arity 2 matches invoke, which takes the composer and a changed-flags number.
        super(2);
        this.scopeTag = scopeTag;
        this.headerContent = headerContent;
        this.bodyContent = bodyContent;
        this.footerContent = footerContent;
        this.actionContent = actionContent;
        this.inputContent = inputContent;
        this.overlayContent = overlayContent;
        this.shapeHolder = shapeHolder;
        this.colorPrimary = colorPrimary;
        this.colorSecondary = colorSecondary;
        this.colorTertiary = colorTertiary;
        this.colorSurface = colorSurface;
        this.elevation = elevation;
        this.textStyle = textStyle;
        this.flagsChanged = flagsChanged;
        this.flagsUnchanged = flagsUnchanged;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // ORs 1 into flagsChanged before updateChangedFlags. Both flag words come from
        // construction, not from the caller, so every replay passes the same values.
        ContentComposables.content(this.scopeTag, this.headerContent, this.bodyContent, this.footerContent, this.actionContent, this.inputContent, this.overlayContent, this.shapeHolder, this.colorPrimary, this.colorSecondary, this.colorTertiary, this.colorSurface, this.elevation, this.textStyle, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.flagsChanged | 1), RecomposeScopeImplKt.updateChangedFlags(this.flagsUnchanged));
        // Always returns the shared unit value.
        return UnitResult.VALUE;
    }
}
