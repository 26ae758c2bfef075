/*
 * Keeps the full argument list of one LeftNavigationRail call and its two changed bitmasks for
 * Compose's restart path. When the rail's recompose scope is invalidated, the runtime calls invoke
 * with a Composer. invoke repeats the rail call with these same objects, forcing it through bit 0
 * of the first mask. The focus map and requesters are passed by reference, so the rail keeps the
 * same focus targets across restarts.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart lambda of LeftNavigationRail: calls it again with the same arguments, forced. */
public final class NavigationRailUpdateLambda implements Function2 {
    public final MainTab selectedTab;
    public final Function1 onTabSelected;
    public final Modifier modifier;
    public final boolean locked;
    public final boolean loaded;
    public final FocusRequester content;
    public final boolean collapsed;
    public final Function0 onLeaveRail;
    public final Function0 onExpand;
    public final Map focusTargets;
    public final FocusRequester settingsContent;
    /**
     * These masks are fixed at construction, and each restart of this instance sends the same
     * values.
     */
    public final int changed;
    public final int changed1;

    public NavigationRailUpdateLambda(MainTab selectedTab, Function1 onTabSelected, Modifier modifier, boolean locked, boolean loaded, FocusRequester content, boolean collapsed, Function0 onLeaveRail, Function0 onExpand, Map focusTargets, FocusRequester settingsContent, int changed, int changed1) {
        this.selectedTab = selectedTab;
        this.onTabSelected = onTabSelected;
        this.modifier = modifier;
        this.locked = locked;
        this.loaded = loaded;
        this.content = content;
        this.collapsed = collapsed;
        this.onLeaveRail = onLeaveRail;
        this.onExpand = onExpand;
        this.focusTargets = focusTargets;
        this.settingsContent = settingsContent;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // changed | 1 sets the force bit, so a stored 4 goes out as updateChangedFlags(5). The
        // second mask is passed through updateChangedFlags without that bit.
        LeftNavigationRailKt.LeftNavigationRail(this.selectedTab, this.onTabSelected, this.modifier, this.locked, this.loaded, this.content, this.collapsed, this.onLeaveRail, this.onExpand, this.focusTargets, this.settingsContent, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1));
        return Unit.INSTANCE;
    }
}
