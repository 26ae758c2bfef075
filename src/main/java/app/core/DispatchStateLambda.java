/*
 * A Compose label callback for one navigation item: invoke casts its first argument to a Composer
 * and has NavigationBarItems.label draw this item, then returns Unit.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// ComposeContent's bar-item label (kind 4): the item's tab name.
public final class DispatchStateLambda implements Function2 {
    public final int kind;
    public final NavItem item;
    public final State selectedTab;
    public final MutableState focused;

    public DispatchStateLambda(NavItem item, State selectedTab, MutableState focused, int kind) {
        this.kind = kind;
        this.item = item;
        this.selectedTab = selectedTab;
        this.focused = focused;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The second argument is not read, and 0 is always passed as the changed flags.
        NavigationBarItems.label(item, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
