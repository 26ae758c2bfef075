package app.core;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Click and change lambdas merged under one class; the kind picks the body.
 * As Function1 (kinds 0, 9, 10, 11, 18, 23, 26, 29): the new value (a slider value, a selected
 * tab, the expanded flag, laid-out coordinates) is put into the captured state.
 * As Function0: kind 1 runs the item's click and then its focus action (as the centre key does);
 * kind 15 runs a text context-menu action and then the follow-up action, if any.
 */
public final class ClickHandler implements Function0, Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ClickHandler(MutableState state, int kind) {
        this.kind = kind;
        this.first = state;
        this.second = null;
    }

    public ClickHandler(Function0 onClick, Function0 onFocus, int kind) {
        this.kind = kind;
        this.first = onClick;
        this.second = onFocus;
    }

    // ComposeContent's bar item (kind 5): selects the item's tab.
    public ClickHandler(NavItem item, IptvViewModel viewModel, TabNavigator navigator, androidx.compose.runtime.State selectedTab, int kind) {
        this.kind = kind;
        this.first = (Function0) () -> {
            ((MutableState) selectedTab).setValue(item.tab);
            return Unit.INSTANCE;
        };
        this.second = null;
    }

    public ClickHandler(int kind, Function0 action, Function0 then) {
        this.kind = kind;
        this.first = action;
        this.second = then;
    }

    @Override
    public final Object invoke() {
        ((Function0) this.first).invoke();
        if (this.second != null) {
            ((Function0) this.second).invoke();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object value) {
        if (this.kind == 15) {
            return invoke();
        }
        ((MutableState) this.first).setValue(value);
        return Unit.INSTANCE;
    }
}
