/*
 * A two-argument function that redraws a card by calling PlayerComposables.drawCleanEpgItem with
 * the nine values captured at construction. invoke takes the Composer as its first argument and
 * ignores the second. It adjusts the saved changed flags before passing them on, and it always
 * returns the Unit instance.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.focus.FocusRequester;

public final  class DownloadCardComposable implements Function2{
    /**
     * The field names don't match what the values are used for, so go by their order. Each field
     * is passed in its declared position to drawCleanEpgItem, from state first to modifier last.
     */
    public final ChannelInfo state;
    public final EpgEntry theme;
    public final boolean isEnabled;
    public final boolean isSelected;
    public final FocusRequester shape;
    public final Function0 colors;
    public final Function1 elevation;
    public final Function1 border;
    public final Modifier modifier;
    public final int changed;

    public DownloadCardComposable(ChannelInfo episodeState, EpgEntry downloadEpisodes, boolean episodes, boolean s, FocusRequester plurals, Function0 args, Function1 fontFamilyResolverItem, Function1 imageLoader, Modifier modifier, int i) {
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
        // Bit 0 is set on the saved flags before updateChangedFlags adjusts them. For example, a
        // saved value of 6 becomes 7 before the update.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed |1);
        PlayerComposables.drawCleanEpgItem(this.state, this.theme, this.isEnabled, this.isSelected, this.shape, this.colors, this.elevation, this.border, this.modifier, composer, changedFlags);
        return UnitValue.INSTANCE;

    }
}
