/*
 * Restarts the category-detail item render when Compose recomposes its scope. Each instance
 * captures the render arguments plus the original changed bits, so a later recomposition can call
 * CategoryDetailContentKt.render again with the same inputs.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class CategoryDetailLambda extends Lambda implements Function2 {
    public final boolean selected;
    public final Function1 onClickHandler;
    public final Modifier style;
    public final boolean itemEnabled;
    public final Object contentState;
    public final int changedBits;

    public CategoryDetailLambda(boolean selected, Function1 onClickHandler, Modifier style, boolean itemEnabled, Object contentState, int changedBits) {
        super(2);
        this.selected = selected;
        this.onClickHandler = onClickHandler;
        this.style = style;
        this.itemEnabled = itemEnabled;
        this.contentState = contentState;
        this.changedBits = changedBits;
    }

    // Re-invokes the composable on recomposition with refreshed changed flags
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The flags come from the captured bits with the low bit forced on and passed through
        // updateChangedFlags, and the changed argument passed to invoke is read but not used.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        CategoryDetailContentKt.render(this.selected, this.onClickHandler, this.style, this.itemEnabled, this.contentState, composer, flags);
        return UnitValue.INSTANCE;
    }
}
