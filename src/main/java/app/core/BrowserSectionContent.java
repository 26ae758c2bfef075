/*
 * Draws one pane of the browser, chosen by kind, and both panes share the selectedTab and
 * panelIndex states. Each composition reads those states, so a change to either one recomposes the
 * pane. Picking a category writes selectedTab, and the Channels pane reads it back to decide which
 * tab it shows.
 */
package app.core;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The TV channels browser's Categories pane (kind 0) and Channels pane (kind 1). A category picked
 * becomes the browser's tab, whose channels the Channels pane lists, and moves the highlight to
 * the Channels pane; a channel focused or picked becomes the one whose programmes the Program pane
 * shows, and a picked one plays.
 */
public final class BrowserSectionContent implements Function2 {
    /**
     * 0 draws the Categories pane and 1 draws the Channels pane. The constructor sets it, and
     * invoke uses it to choose the branch.
     */
    private final int kind;
    private final List channels;
    private final PlayerUiState uiState;
    private final PlayerViewModel viewModel;
    private final LazyListState listState;
    private final MutableState selectedTab;
    /**
     * Holds the category id for kind 0 and the channel id for kind 1, depending on which
     * constructor filled it.
     */
    private final MutableState selectedItem;
    private final MutableState panelIndex;

    // Categories pane
    public BrowserSectionContent(PlayerUiState uiState, MutableState selectedTab, PlayerViewModel viewModel,
                                 CoroutineScope scope, LazyListState listState, MutableState selectedCategory,
                                 MutableState panelIndex) {
        // The Categories pane lists uiState.tvGenres instead, so it needs no channel list.
        this.kind = 0;
        this.channels = null;
        this.uiState = uiState;
        this.selectedTab = selectedTab;
        this.viewModel = viewModel;
        this.listState = listState;
        this.selectedItem = selectedCategory;
        this.panelIndex = panelIndex;
    }

    // Channels pane
    public BrowserSectionContent(List channels, PlayerUiState uiState, PlayerViewModel viewModel,
                                 LazyListState listState, MutableState selectedChannel, MutableState selectedTab,
                                 MutableState panelIndex) {
        this.kind = 1;
        this.channels = channels;
        this.uiState = uiState;
        this.viewModel = viewModel;
        this.listState = listState;
        this.selectedItem = selectedChannel;
        this.selectedTab = selectedTab;
        this.panelIndex = panelIndex;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // (changed & 3) == 2 means no argument changed, so when the composer also allows skipping,
        // the body is skipped and its group is closed to keep the composition balanced.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Can be null before any category is picked, which is why the Channels branch maps null to
        // an empty string.
        String tab = (String) selectedTab.getValue();
        // Each list is told whether panelIndex points at its own pane: 0 for Categories, 1 for
        // Channels.
        int panel = ((Number) panelIndex.getValue()).intValue();
        if (kind == 0) {
            // One pick changes three states: the category's id becomes both the tab and the
            // selected category, and panelIndex 1 moves the highlight to Channels.
            Function1<CategoryItem, Unit> onCategorySelected = category -> {
                selectedTab.setValue(category.id);
                selectedItem.setValue(category.id);
                panelIndex.setValue(1);
                return Unit.INSTANCE;
            };
            PlayerScreenKt.TvCategoriesList(uiState.tvGenres, tab, "Uncategorized", "Uncategorized",
                    onCategorySelected, listState, viewModel, panel == 0, composer, 0);
        } else {
            // Focus only moves the selection and does not tell the view model.
            Function1<ChannelInfo, Unit> onFocus = channel -> {
                selectedItem.setValue(channel.id);
                return Unit.INSTANCE;
            };
            // Records the id before onChannelSelected so the selection state is already updated
            // when playback starts.
            Function1<ChannelInfo, Unit> onSelect = channel -> {
                selectedItem.setValue(channel.id);
                viewModel.onChannelSelected(channel);
                return Unit.INSTANCE;
            };
            // A null tab becomes "" in both string parameters that receive the tab.
            PlayerComposables.TvChannelsList(channels, tab == null ? "" : tab, "", onSelect, onFocus, listState,
                    viewModel, uiState, tab == null ? "" : tab, panel == 1, composer, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
