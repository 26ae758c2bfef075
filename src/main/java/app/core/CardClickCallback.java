package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A movie or series card's click (ScreenItemRenderer kind 0, which names it Callback: that name is ActionRow's row
 * action interface): the item becomes the selected one, then the screen's click callback gets it.
 */
public final class CardClickCallback implements Function0 {
    public final PlayerViewModel viewModel;
    public final MediaItem2 item;
    public final Function1 onClick;

    public CardClickCallback(PlayerViewModel viewModel, MediaItem2 item, Function1 onClick) {
        this.viewModel = viewModel;
        this.item = item;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke() {
        this.viewModel.selectItem(this.item);
        this.onClick.invoke(this.item);
        return vt1.a;
    }
}
