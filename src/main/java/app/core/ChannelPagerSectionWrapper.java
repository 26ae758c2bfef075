/*
 * Stores every argument of one ChannelPagerSection.channelList call so that Compose can replay it.
 * The captured list, label, action callback, LazyListState, view model, UI state and tag are
 * passed back unchanged. Only the composer and the updated changed flags are new on each replay.
 * Both branches of the kind switch make the same call, so kind does not change behaviour.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.lazy.LazyListState;

/**
 * Restart lambda that calls ChannelPagerSection.channelList again with the captured arguments when its
 * scope recomposes.
 */
public final class ChannelPagerSectionWrapper implements Function2 {
    /**
     * Chooses a switch branch in invoke; case 1 and every other value run identical code.
     */
    public final int kind;
    public final List items;
    public final Function1 onAction;
    public final String label;
    public final LazyListState modifier;
    public final PlayerViewModel viewModel;
    public final PlayerUiState uiState;
    public final String tag;
    /**
     * Changed bitmask that the captured call received, reused on every replay.
     */
    public final int flags;

    /**
     * The constructor takes kind last, while invoke reads it first to pick a branch.
     */
    public ChannelPagerSectionWrapper(List items, String label, Function1 onAction, LazyListState modifier, PlayerViewModel viewModel, PlayerUiState uiState, String tag, int flags, int kind) {
        this.kind = kind;
        this.items = items;
        this.label = label;
        this.onAction = onAction;
        this.modifier = modifier;
        this.viewModel = viewModel;
        this.uiState = uiState;
        this.tag = tag;
        this.flags = flags;
    }

    @Override // app.core.SuspendFunction2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer;
        switch (this.kind) {
            case 1:
                composer = (Composer) composerArg;
                // Setting bit 0 of the saved flags before updateChangedFlags marks the replay as
                // forced, so channelList does not skip on the restarted pass; saved flags of 6
                // become 7.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                PlayerUiState playerUiState = this.uiState;
                String str = this.tag;
                ChannelPagerSection.channelList(this.items, this.label, this.onAction, this.modifier, this.viewModel, playerUiState, str, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                composer = (Composer) composerArg;
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                PlayerUiState playerUiState2 = this.uiState;
                String str2 = this.tag;
                ChannelPagerSection.channelList(this.items, this.label, this.onAction, this.modifier, this.viewModel, playerUiState2, str2, composer, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
