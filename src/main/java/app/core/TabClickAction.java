package app.core;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// A click on one of Home's playlist-kind tabs (HomeTabsContent): the tab becomes the selected one
// and the IPTV view model selects that panel. kind tells the TV column (0) from the chip row (1);
// both do the same.
public final class TabClickAction implements Function0 {
    public final PlaylistKind tab;
    public final IptvViewModel viewModel;
    public final MutableState selectedTab;
    public final int kind;

    public TabClickAction(PlaylistKind tab, IptvViewModel viewModel, MutableState selectedTab, int kind) {
        this.tab = tab;
        this.viewModel = viewModel;
        this.selectedTab = selectedTab;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.selectedTab.setValue(this.tab);
        this.viewModel.selectPanel(this.tab);
        return Unit.INSTANCE;
    }
}
