package app.core;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.focus.FocusRequester;

/**
 * ViewCallback's library kinds, kept here verbatim with the constructor that builds them: foundation's focus search
 * (kind 1: OneDimensionalFocusSearchKt.generateAndSearchChildren-4C6V_qg; the default: TwoDimensionalFocusSearchKt's),
 * both private static in ui-android 1.9.0. They stay out of the build; no ViewCallback the app creates has one of these
 * kinds.
 */
final class ViewCallbackLibraryKinds implements Function1 {
    public final int kind;
    public final Object result;
    public final Object source;
    public final Object holder;
    public final Object state;
    public final int index;

    ViewCallbackLibraryKinds(FocusRequester focusTarget, FocusRequester focusTarget2, Object obj, int i, ComposeLambda3 composeLambda3, int i2) {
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
