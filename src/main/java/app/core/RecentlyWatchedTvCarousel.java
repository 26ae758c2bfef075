/*
 * Static adapters from Java callers to RecentlyWatchedUi's two composables. Arguments go through
 * in the callee's order, with the composer passed on and both flag arguments given as 0.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusRequester;
import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * The recently-watched screen's two layouts under the names RecentlyWatchedContent calls: the TV carousel and the
 * tab's grid (RecentlyWatchedUi.kt), arguments in their order.
 */
public final class RecentlyWatchedTvCarousel {
    /**
     * Private, since the class only holds static entry points.
     */
    private RecentlyWatchedTvCarousel() {
    }

    /**
     * The carousel receives the full list and the tab's items as separate arguments, along with
     * two focus requesters.
     */
    public static void wideLayout(RecentTab tab, Function1 onTabSelected, boolean isLoading, List allItems, List items, Function1 onItemSelected, Function1 onRemoveItem, FocusRequester focusRequester, boolean hasDetailPane, boolean isPremium, boolean contentEnabled, FocusRequester upFocusRequester, Composer composer, int changed, int changed1) {
        RecentlyWatchedUi.RecentlyWatchedTvCarousel(tab, onTabSelected, isLoading, allItems, items, onItemSelected, onRemoveItem, focusRequester, hasDetailPane, isPremium, contentEnabled, upFocusRequester, composer, 0, 0);
    }

    /**
     * The argument order here starts with isLoading, unlike wideLayout, to match
     * RecentlyWatchedContent's own parameter order.
     */
    public static void listLayout(boolean isLoading, List items, RecentTab tab, Function1 onItemSelected, Function1 onRemoveItem, FocusRequester listFocusRequester, boolean hasDetailPane, boolean isPremium, boolean isLandscape, boolean isTvMode, boolean contentEnabled, Composer composer, int changed, int changed1) {
        RecentlyWatchedUi.RecentlyWatchedContent(isLoading, items, tab, onItemSelected, onRemoveItem, listFocusRequester, hasDetailPane, isPremium, isLandscape, isTvMode, contentEnabled, composer, 0, 0);
    }
}
