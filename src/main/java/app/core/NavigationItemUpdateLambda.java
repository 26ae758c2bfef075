/*
 * Holds every argument of one NavigationItem call, along with its two changed bitmasks, so that
 * Compose can run that call again when its recompose scope restarts. The runtime calls invoke with
 * a Composer and an int. invoke then repeats NavigationItem with the stored values, under that
 * Composer and with the first mask forced. Nothing is recomputed: each argument is the same object
 * that the earlier call received.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart lambda of LeftNavigationRailKt.NavigationItem: calls it again with the same arguments, forced. */
public final class NavigationItemUpdateLambda implements Function2 {
    public final NavigationRailItem item;
    public final boolean isSelected;
    public final Function1 onClick;
    public final Modifier modifier;
    public final boolean locked;
    public final FocusRequester content;
    public final float width;
    public final boolean compact;
    public final Function1 onFocusChanged;
    public final FocusRequester settingsContent;
    public final Function0 onLeaveRail;
    public final MainTab selectedTab;
    /**
     * Both masks are copied at construction and never change, so every restart sees the same
     * flags.
     */
    public final int changed;
    public final int changed1;

    public NavigationItemUpdateLambda(NavigationRailItem item, boolean isSelected, Function1 onClick, Modifier modifier, boolean locked, FocusRequester content, float width, boolean compact, Function1 onFocusChanged, FocusRequester settingsContent, Function0 onLeaveRail, MainTab selectedTab, int changed, int changed1) {
        this.item = item;
        this.isSelected = isSelected;
        this.onClick = onClick;
        this.modifier = modifier;
        this.locked = locked;
        this.content = content;
        this.width = width;
        this.compact = compact;
        this.onFocusChanged = onFocusChanged;
        this.settingsContent = settingsContent;
        this.onLeaveRail = onLeaveRail;
        this.selectedTab = selectedTab;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // Only the first mask gets bit 0 set, for example 6 becomes 7, which marks the call as
        // forced. Each mask then goes through updateChangedFlags before NavigationItem receives
        // it.
        LeftNavigationRailKt.NavigationItem(this.item, this.isSelected, this.onClick, this.modifier, this.locked, this.content, this.width, this.compact, this.onFocusChanged, this.settingsContent, this.onLeaveRail, this.selectedTab, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1));
        return Unit.INSTANCE;
    }
}
