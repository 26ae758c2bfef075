package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Restart lambda: it replays drawCleanEpgItem with the arguments captured at the first call, so a
 * recomposition redraws the same item.
 */
public final  class DownloadCardComposable implements ComposableFunction2{
    public final ChannelInfo state;
    public final ComposableContent theme;
    public final boolean isEnabled;
    public final boolean isSelected;
    public final FocusHandle shape;
    public final Action0 colors;
    public final Action1 elevation;
    public final Action1 border;
    public final UiModifier modifier;
    public final int changed;

    public DownloadCardComposable(ChannelInfo episodeState, ComposableContent downloadEpisodes, boolean episodes, boolean s, FocusHandle plurals, Action0 args, Action1 fontFamilyResolverItem, Action1 imageLoader, UiModifier modifier, int i) {
        this.state = episodeState;
        this.theme = downloadEpisodes;
        this.isEnabled = episodes;
        this.isSelected = s;
        this.shape = plurals;
        this.colors = args;
        this.elevation = fontFamilyResolverItem;
        this.border = imageLoader;
        this.modifier = modifier;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        Composer composer =  ((Composer)obj1);
        // Bit 0 is set on the stored changed mask before updateChangedFlags, which marks the
        // replayed call as forced rather than skippable.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed |1);
        PlayerComposables.drawCleanEpgItem(this.state, this.theme, this.isEnabled, this.isSelected, this.shape, this.colors, this.elevation, this.border, this.modifier, composer, changedFlags);
        return UnitValue.INSTANCE;

    }
}
