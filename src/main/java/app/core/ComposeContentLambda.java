/*
 * Packs the arguments of one of several composable calls into a two-argument Kotlin lambda that
 * Compose can run again with a Composer. Each constructor fixes kind and fills only its own
 * fields, setting the rest to null, false or zero, so a field means something only for the kind
 * that set it. invoke reads kind and passes the stored fields, cast back to their types, to
 * ContentComposables.content for kind 3 or MenuDimens.render for kind 0. Both calls mark their
 * changed flags through RecomposeScopeImplKt.updateChangedFlags. Any other kind reaches the
 * default branch.
 */
package app.core;

import androidx.compose.ui.window.DialogProperties;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.MenuItemColors;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.interaction.MutableInteractionSource;

/**
 * Both the Lambda arity and Function2 take two arguments: the Composer and a boxed changed int.
 */
public final class ComposeContentLambda extends Lambda implements Function2 {
    /**
     * This field and the fifteen after it, through flagsUnchanged, are set only by the kind 3
     * constructor and read only in the kind 3 branch of invoke.
     */
    public final Function0 scopeTag;
    public final ComposableLambda headerContent;
    public final Modifier bodyContent;
    public final ComposableLambda footerContent;
    public final ComposableLambda actionContent;
    public final Function2 inputContent;
    public final ComposableLambda overlayContent;
    public final Shape shapeHolder;
    public final long colorPrimary;
    public final long colorSecondary;
    public final long colorTertiary;
    public final long colorSurface;
    public final float elevation;
    public final DialogProperties textStyle;
    public final int flagsChanged;
    public final int flagsUnchanged;
    // Selects which composable the stored arguments are passed to.
    public final int kind;
    /**
     * value1 to value4 are untyped slots whose meaning depends on kind. For kind 0 they hold the
     * Modifier, the NoArgFunction, the MenuItemColors and the PaddingValues, and invoke casts them
     * back on that basis.
     */
    public final Object value1;
    public final Object value2;
    public final boolean enabled;
    public final Object value3;
    public final ComposableLambda content;
    public final Object value4;
    /**
     * Holds the caller's changed flags for kinds 0 to 2; kind 3 keeps its two flag words in
     * flagsChanged and flagsUnchanged instead.
     */
    public final int changed;

    /**
     * Kind 3 constructor; invoke passes these fields on in the same order they are listed here.
     */
    public ComposeContentLambda(Function0 scopeTag, ComposableLambda headerContent,
                                Modifier bodyContent, ComposableLambda footerContent, ComposableLambda actionContent,
                                Function2 inputContent, ComposableLambda overlayContent, Shape shapeHolder, long colorPrimary,
                                long colorSecondary, long colorTertiary, long colorSurface, float elevation, DialogProperties textStyle,
                                int flagsChanged, int flagsUnchanged) {
        // super(2) sets the lambda's arity to two, matching invoke(Object, Object).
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
        // Every final field must be assigned once, so the fields of the other kinds get null,
        // false or zero here.
        this.kind = 3; this.value1 = null; this.value2 = null; this.enabled = false; this.value3 = null; this.content = null; this.value4 = null; this.changed = 0;
    }

    /**
     * Kind 2 constructor. It stores the Modifier in value1, the SheetController in value2, the
     * interaction source in value3 and the second lambda in value4.
     */
    public ComposeContentLambda(Modifier chainable, SheetController sheetController, boolean enabled, MutableInteractionSource chipState, ComposableLambda composableLambda, ComposableLambda composableLambda2, int changed) {
        super(2);
        this.kind = 2;
        this.value1 = chainable;
        this.value2 = sheetController;
        this.enabled = enabled;
        this.value3 = chipState;
        this.content = composableLambda;
        this.value4 = composableLambda2;
        this.changed = changed;
        this.scopeTag = null; this.headerContent = null; this.bodyContent = null; this.footerContent = null; this.actionContent = null; this.inputContent = null; this.overlayContent = null; this.shapeHolder = null; this.colorPrimary = 0L; this.colorSecondary = 0L; this.colorTertiary = 0L; this.colorSurface = 0L; this.elevation = 0f; this.textStyle = null; this.flagsChanged = 0; this.flagsUnchanged = 0;
    }

    /**
     * Kind 0 constructor; the slot each argument lands in must match the casts in the kind 0
     * branch of invoke, or that branch throws ClassCastException.
     */
    public ComposeContentLambda(ComposableLambda composableLambda, NoArgFunction function0, Modifier chainable, boolean enabled, MenuItemColors menuState, PaddingValues buttonDefaults2, int changed) {
        super(2);
        this.kind = 0;
        this.content = composableLambda;
        this.value2 = function0;
        this.value1 = chainable;
        this.enabled = enabled;
        this.value3 = menuState;
        this.value4 = buttonDefaults2;
        this.changed = changed;
        this.scopeTag = null; this.headerContent = null; this.bodyContent = null; this.footerContent = null; this.actionContent = null; this.inputContent = null; this.overlayContent = null; this.shapeHolder = null; this.colorPrimary = 0L; this.colorSecondary = 0L; this.colorTertiary = 0L; this.colorSurface = 0L; this.elevation = 0f; this.textStyle = null; this.flagsChanged = 0; this.flagsUnchanged = 0;
    }

    /**
     * Kind 1 constructor. The second, third and fourth lambdas go into value1, value3 and value4,
     * and the function goes into value2.
     */
    public ComposeContentLambda(ComposableLambda composableLambda, ComposableLambda composableLambda2, ComposableLambda composableLambda3, ComposableLambda composableLambda4, boolean enabled, NoArgFunction function0, int changed) {
        super(2);
        this.kind = 1;
        this.content = composableLambda;
        this.value1 = composableLambda2;
        this.value3 = composableLambda3;
        this.value4 = composableLambda4;
        this.enabled = enabled;
        this.value2 = function0;
        this.changed = changed;
        this.scopeTag = null; this.headerContent = null; this.bodyContent = null; this.footerContent = null; this.actionContent = null; this.inputContent = null; this.overlayContent = null; this.shapeHolder = null; this.colorPrimary = 0L; this.colorSecondary = 0L; this.colorTertiary = 0L; this.colorSurface = 0L; this.elevation = 0f; this.textStyle = null; this.flagsChanged = 0; this.flagsUnchanged = 0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        ComposableLambda composableLambda = this.content;
        switch (i) {
            case 3:
        ((Number) obj2).intValue();
        // The int in obj2 is unboxed and dropped, and the stored flags are used instead.
        // flagsChanged gets its lowest bit (value 1) OR-ed in before updateChangedFlags, while
        // flagsUnchanged goes through updateChangedFlags as it is.
        ContentComposables.content(this.scopeTag, this.headerContent, this.bodyContent, this.footerContent, this.actionContent, this.inputContent, this.overlayContent, this.shapeHolder, this.colorPrimary, this.colorSecondary, this.colorTertiary, this.colorSurface, this.elevation, this.textStyle, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.flagsChanged | 1), RecomposeScopeImplKt.updateChangedFlags(this.flagsUnchanged));
        return UnitResult.VALUE;
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                MenuItemColors menuState = (MenuItemColors) this.value3;
                // Kind 0 follows the same pattern: the Composer comes from obj, and the stored
                // changed value gets its lowest bit set before updateChangedFlags.
                MenuDimens.render(composableLambda, (NoArgFunction) this.value2, (Modifier) this.value1, this.enabled, menuState, (PaddingValues) this.value4, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                // This branch returns UnitValue.INSTANCE, while the kind 3 branch returns
                // UnitResult.VALUE.
                return UnitValue.INSTANCE;
            default:
                // Kind 1 and the default wait in ComposeContentLambdaLibraryKinds.
                throw new IllegalArgumentException("ComposeContentLambda kind " + i);
        }
    }
}
