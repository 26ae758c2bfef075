/*
 * Holds every argument of one PlayerNavigationItemView call so that the same call can be repeated
 * later with a given Composer. Each field is set once in the constructor and passed through
 * unchanged, in the same order, when invoke runs.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.focus.FocusRequester;

public final class ComposeLambdaWrapper implements Function2 {
    public final PlayerNavigationItem item;
    public final boolean selected;
    public final Function0 onSelect;
    public final Modifier chain;
    public final float value;
    public final boolean enabled;
    public final Function1 onFocusChange;
    public final FocusRequester focusHandle;
    public final Function0 onSecondary;
    public final Function0 onTertiary;
    public final int changed;

    public ComposeLambdaWrapper(PlayerNavigationItem item, boolean selected, Function0 onSelect, Modifier chain, float value, boolean enabled, Function1 onFocusChange, FocusRequester focusHandle, Function0 onSecondary, Function0 onTertiary, int changed) {
        this.item = item;
        this.selected = selected;
        this.onSelect = onSelect;
        this.chain = chain;
        this.value = value;
        this.enabled = enabled;
        this.onFocusChange = onFocusChange;
        this.focusHandle = focusHandle;
        this.onSecondary = onSecondary;
        this.onTertiary = onTertiary;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        // Sets the lowest bit of the captured changed mask before normalising it with
        // updateChangedFlags, so the repeated call gets adjusted flags rather than the raw value;
        // for example changed 4 becomes 5 before normalising.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        PlayerNavigationRailKt.PlayerNavigationItemView(this.item, this.selected, this.onSelect, this.chain, this.value, this.enabled, this.onFocusChange, this.focusHandle, this.onSecondary, this.onTertiary, composer, updateChangedFlags);
        return UnitValue.INSTANCE;
    }
}
