package app.core;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A tab's click (a downloads tab, a recents or favorites tab): that tab becomes the selected one. */
public final class TabSelectCallback implements Function0 {
    public final Object tab;
    public final MutableState selectedTab;
    public final int kind;

    public TabSelectCallback(Object tab, MutableState selectedTab, int kind) {
        this.tab = tab;
        this.selectedTab = selectedTab;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        selectedTab.setValue(tab);
        return Unit.INSTANCE;
    }
}
