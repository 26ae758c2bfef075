package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Item-select lambdas of the main screen's tabs (MainTabContent); the kind picks the body.
 * Kinds 0, 2, 3 and 5: a home playlist card was chosen; the IPTV view model selects that playlist,
 * whose loaded counts start its activation (ActivityFlowObserver2). Kinds 1 and 4: a recently
 * watched item was chosen; the player view model plays it.
 */
public final class ItemSelectAction implements Function0, Function1 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Function1 onSelected;

    public ItemSelectAction(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.onSelected = null;
    }

    /** A category card of the category grid (ListItemRenderer kind 0): a tap hands the category to onSelected. */
    public ItemSelectAction(Object first, Object second, Function1 onSelected, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.onSelected = onSelected;
    }

    @Override
    public final Object invoke() {
        this.onSelected.invoke(this.first);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object item) {
        if (this.kind == 1 || this.kind == 4) {
            ((PlayerViewModel) this.first).playRecentItem((ContentItem) item);
            return Unit.INSTANCE;
        }
        PlaylistItem2 chosen = (PlaylistItem2) item;
        // A Home card opens its playlist on the player, which returns to Home.
        ((PlayerViewModel) this.second).selectTab(MainTab.HOME);
        ((IptvViewModel) this.first).selectPlaylist(chosen.playlist.playlistId, false);
        return Unit.INSTANCE;
    }
}
