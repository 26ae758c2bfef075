/*
 * Restartable composable call that holds the arguments of one of two composables. Kind 0, built by
 * the second constructor, replays ColumnIndex.editRow, and kind 1, built by the first, replays
 * SettingsLayout.sheetContent. Both constructors fill the same fields with different types, so
 * invoke casts each field back according to kind, and a value of the other kind's type would fail
 * with ClassCastException. When invoke gets a Composer and an int, the int is unboxed but unused,
 * and the saved changed mask is passed on instead.
 */
package app.core;

import androidx.compose.ui.graphics.Shape;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderState;
import app.core.vt1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import kotlin.jvm.functions.Function0;

public final class ComposeCallSite extends Lambda implements Function2 {
    /**
     * Function0 for kind 0, SliderState for kind 1.
     */
    public final Object content;
    public final int kind;
    public final ComposableLambda body;
    public final boolean enabled;
    public final Object extra;
    public final int changed;
    /**
     * Shape for kind 0, SliderColors for kind 1.
     */
    public final Object state;
    /**
     * IconButtonColors for kind 0, MutableInteractionSource for kind 1.
     */
    public final Object options;
    public final Modifier theme;

    public ComposeCallSite(SliderState sheetState, Modifier modifier, boolean z, SliderColors fieldUIModel, MutableInteractionSource filterChipState, ComposableLambda composableLambda, ComposableLambda composableLambda2, int changed) {
        super(2);
        this.kind = 1;
        this.content = sheetState;
        this.theme = modifier;
        this.enabled = z;
        this.state = fieldUIModel;
        this.options = filterChipState;
        this.body = composableLambda;
        this.extra = composableLambda2;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Bit 0 is set on the mask saved at construction before updateChangedFlags, and
                // the result becomes the last argument of the replayed call.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // In kind 0 extra holds the MutableInteractionSource; in kind 1 it holds a ComposableLambda.
                MutableInteractionSource extra = (MutableInteractionSource) this.extra;
                ColumnIndex.editRow((Function0) this.content, this.theme, this.enabled, (Shape) this.state, (IconButtonColors) this.options, extra, this.body, composer, updateChangedFlags);
                return vt1.a;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SliderState sheetState = (SliderState) this.content;
                SliderColors fieldValue2 = (SliderColors) this.state;
                MutableInteractionSource chipState = (MutableInteractionSource) this.options;
                SettingsLayout.sheetContent(sheetState, this.theme, this.enabled, fieldValue2, chipState, this.body, (ComposableLambda) this.extra, composer2, updateChangedFlags2);
                return vt1.a;
        }
    }

    public ComposeCallSite(Function0 boolCallback, Modifier modifier, boolean z, Shape editState, IconButtonColors itemCallback, MutableInteractionSource actionHandler, ComposableLambda composableLambda, int changed) {
        super(2);
        this.kind = 0;
        this.content = boolCallback;
        this.theme = modifier;
        this.enabled = z;
        this.state = editState;
        this.options = itemCallback;
        this.body = composableLambda;
        this.extra = actionHandler;
        this.changed = changed;
    }
}
