package app.core;

import android.graphics.Rect;
import android.view.View;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.focus.FocusRequester;

/**
 * The first constructor always sets kind 0. The second takes kind from its last argument, and any
 * value other than 0 or 1 runs the default branch.
 */
public final class ViewCallback extends Lambda implements Function1 {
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

    public ViewCallback(FocusRequester focusTarget, FocusRequester focusTarget2, Object obj, int i, ComposeLambda3 composeLambda3, int i2) {
        super(1);
        this.kind = i2;
        this.source = focusTarget;
        this.holder = focusTarget2;
        this.state = obj;
        this.index = i;
        this.result = composeLambda3;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                LayoutResult layoutResult = (LayoutResult) obj;
                MutableState mutableState = (MutableState) this.holder;
                mutableState.setValue(layoutResult);
                long j = layoutResult.size();
                ((MutableIntState) this.state).setIntValue((int) (j >> 32));
                Rect rect = new Rect();
                ((View) this.source).getRootView().getWindowVisibleDisplayFrame(rect);
                androidx.compose.ui.geometry.Rect displayFrame = CoroutineUtil.toShape(rect);
                LayoutResult layoutResult2 = (LayoutResult) mutableState.getValue();
                // With no layout stored, Rect.Zero stands in for the anchor shape.
                androidx.compose.ui.geometry.Rect union = layoutResult2 == null ? androidx.compose.ui.geometry.Rect.Companion.getZero() : Es1.c(layoutResult2.positionOf(0L), kc0.W(layoutResult2.size()));
                int i = this.index;
                ((MutableIntState) this.result).setIntValue(DropdownMenuBoxes.computeMenuOffset(i, displayFrame, union));
                return vt1.a;
            case 1:
                in inputEvent = (in) obj;
                Boolean bool = null;
                // When source is not the focused target, this returns TRUE without searching.
                if (((FocusRequester) this.source) != ((FocusOwnerHolder) ((OwnerView) lc0.W((FocusRequester) this.holder)).getFocusOwner()).focusedTarget) {
                    bool = Boolean.TRUE;
                } else {
                    boolean found = kc0.S((FocusRequester) this.holder, (FocusRequester) this.state, this.index, (ComposeLambda3) this.result);
                    Boolean valueOf = Boolean.valueOf(found);
                    // A failed search yields null when inputEvent.a() is true, and FALSE
                    // otherwise.
                    bool = !found && inputEvent.a() ? null : valueOf;
                }
                return bool;
            default:
                in event = (in) obj;
                Boolean bool2 = null;
                // This works like kind 1 but decides through dismissIfNotFocused, with state read
                // as a Rect.
                if (((FocusRequester) this.source) != ((FocusOwnerHolder) ((OwnerView) lc0.W((FocusRequester) this.holder)).getFocusOwner()).focusedTarget) {
                    bool2 = Boolean.TRUE;
                } else {
                    boolean dismissIfNotFocused = DropdownMenuDismiss.dismissIfNotFocused(this.index, (ComposeLambda3) this.result, (FocusRequester) this.holder, (androidx.compose.ui.geometry.Rect) this.state);
                    Boolean valueOf2 = Boolean.valueOf(dismissIfNotFocused);
                    bool2 = !dismissIfNotFocused && event.a() ? null : valueOf2;
                }
                return bool2;
        }
    }
}
