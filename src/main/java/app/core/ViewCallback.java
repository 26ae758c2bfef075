package app.core;

import android.graphics.Rect;
import android.view.View;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.layout.LayoutCoordinates;

/**
 * The first constructor always sets kind 0 (the exposed drop-down menu box's layout callback). The kind and action
 * constructor makes a {@code () -> Unit} row wrapper. The focus-search kinds stand in ViewCallbackLibraryKinds.
 */
public final class ViewCallback extends Lambda implements Function1, Function0 {
    public final int kind;
    public final Object result;
    public final Object source;
    public final Object holder;
    public final Object state;
    public final int index;

    public ViewCallback(View view, int i, MutableState mutableState, MutableIntState mutableIntState, MutableIntState mutableIntState2) {
        super(1);
        this.kind = 0;
        this.source = view;
        this.index = i;
        this.holder = mutableState;
        this.state = mutableIntState;
        this.result = mutableIntState2;
    }

    /** The row wrappers of ScreenItemRenderer (kind 0: the first row's remove action, kind 1: the last row's action). */
    public ViewCallback(int kind, Function0 action) {
        super(1);
        this.kind = kind;
        this.source = action;
        this.index = 0;
        this.holder = null;
        this.state = null;
        this.result = null;
    }

    /** As a {@code () -> Unit} (the two-argument constructor): runs the wrapped action. */
    @Override
    public final Object invoke() {
        ((Function0) this.source).invoke();
        return vt1.a;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                LayoutCoordinates layoutResult = (LayoutCoordinates) obj;
                MutableState mutableState = (MutableState) this.holder;
                mutableState.setValue(layoutResult);
                long j = LayoutResults.size(layoutResult);
                ((MutableIntState) this.state).setIntValue((int) (j >> 32));
                Rect rect = new Rect();
                ((View) this.source).getRootView().getWindowVisibleDisplayFrame(rect);
                androidx.compose.ui.geometry.Rect displayFrame = CoroutineUtil.toShape(rect);
                LayoutCoordinates layoutResult2 = (LayoutCoordinates) mutableState.getValue();
                // With no layout stored, Rect.Zero stands in for the anchor shape.
                androidx.compose.ui.geometry.Rect union = layoutResult2 == null ? androidx.compose.ui.geometry.Rect.Companion.getZero() : Es1.c(LayoutResults.positionOf(layoutResult2, 0L), kc0.W(LayoutResults.size(layoutResult2)));
                int i = this.index;
                ((MutableIntState) this.result).setIntValue(DropdownMenuBoxes.computeMenuOffset(i, displayFrame, union));
                return vt1.a;
            default:
                // Kinds 1 and up (foundation's focus search, compose-ui private members) stand in
                // ViewCallbackLibraryKinds with the constructor that builds them.
                throw new IllegalArgumentException("ViewCallback kind " + this.kind);
        }
    }
}
