package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeLambdaWrapper implements SuspendFunction2 {
    public final PlayerNavigationItem item;
    public final boolean selected;
    public final Lambda0 onSelect;
    public final Chainable chain;
    public final float value;
    public final boolean enabled;
    public final Lambda1 onFocusChange;
    public final FocusHandle focusHandle;
    public final Lambda0 onSecondary;
    public final Lambda0 onTertiary;
    public final int changed;

    public ComposeLambdaWrapper(PlayerNavigationItem item, boolean selected, Lambda0 onSelect, Chainable chain, float value, boolean enabled, Lambda1 onFocusChange, FocusHandle focusHandle, Lambda0 onSecondary, Lambda0 onTertiary, int changed) {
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
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        PlayerNavigationRailKt.PlayerNavigationItemView(this.item, this.selected, this.onSelect, this.chain, this.value, this.enabled, this.onFocusChange, this.focusHandle, this.onSecondary, this.onTertiary, composer, updateChangedFlags);
        return UnitValue.INSTANCE;
    }
}
