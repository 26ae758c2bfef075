/*
 * Captures all arguments of one PlayerNavigationRail call in final public fields so that the call
 * can be replayed later with identical inputs. The constructor stores each argument unchanged, and
 * invoke hands them back in the same order with the composer it receives, then returns Unit.
 * Nothing is reassigned after construction, so every replay sees the values of the captured call.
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

/** Restart lambda of PlayerNavigationRail: calls it again with the same arguments, forced. */
public final class PlayerNavigationRailUpdate implements Function2 {
    /**
     * The fields mirror PlayerNavigationRail's parameters one for one and in its order. Adding a
     * parameter there means adding a field, a constructor argument and an argument in invoke, each
     * at the same position.
     */
    public final ContentType2 contentType;
    public final Function1 onContentTypeSelected;
    public final Function0 onSearchClick;
    public final Modifier modifier;
    public final boolean isSearchActive;
    public final boolean expanded;
    public final Function0 onSettingsClick;
    public final Function0 onNextClick;
    public final FocusRequester itemState;
    public final Map liveItems;
    public final String tvId;
    public final String movieId;
    public final String seriesId;
    public final Map tvItems;
    public final Map movieItems;
    public final Map seriesItems;
    public final Function0 onMoreClick;
    /**
     * The captured call's two changed-flag words, stored raw and transformed only when invoke
     * replays the call.
     */
    public final int changed;
    public final int changed1;

    public PlayerNavigationRailUpdate(ContentType2 contentType, Function1 onContentTypeSelected, Function0 onSearchClick,
            Modifier modifier, boolean isSearchActive, boolean expanded, Function0 onSettingsClick, Function0 onNextClick,
            FocusRequester itemState, Map liveItems, String tvId, String movieId, String seriesId, Map tvItems,
            Map movieItems, Map seriesItems, Function0 onMoreClick, int changed, int changed1) {
        this.contentType = contentType;
        this.onContentTypeSelected = onContentTypeSelected;
        this.onSearchClick = onSearchClick;
        this.modifier = modifier;
        this.isSearchActive = isSearchActive;
        this.expanded = expanded;
        this.onSettingsClick = onSettingsClick;
        this.onNextClick = onNextClick;
        this.itemState = itemState;
        this.liveItems = liveItems;
        this.tvId = tvId;
        this.movieId = movieId;
        this.seriesId = seriesId;
        this.tvItems = tvItems;
        this.movieItems = movieItems;
        this.seriesItems = seriesItems;
        this.onMoreClick = onMoreClick;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // Only changed gets bit 0 (value 1) set before updateChangedFlags, while changed1 goes
        // through it as given. The changedArg parameter is never read.
        PlayerNavigationRailKt.PlayerNavigationRail(this.contentType, this.onContentTypeSelected, this.onSearchClick,
                this.modifier, this.isSearchActive, this.expanded, this.onSettingsClick, this.onNextClick, this.itemState,
                this.liveItems, this.tvId, this.movieId, this.seriesId, this.tvItems, this.movieItems, this.seriesItems,
                this.onMoreClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1),
                RecomposeScopeImplKt.updateChangedFlags(this.changed1));
        // Unit is returned whatever the rail call does, since Function2 must yield an Object.
        return Unit.INSTANCE;
    }
}
