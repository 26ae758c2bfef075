package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** A top tab row's indicator under the selected tab: kind 0, the downloads tabs; kind 3, the recents tabs (RecentlyWatchedContent). */
public final class TabIndicatorContent implements Function3 {
    public final MutableState selectedTab;
    public final int kind;

    public TabIndicatorContent(MutableState selectedTab, int kind) {
        this.selectedTab = selectedTab;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object tabPositions, Object composer, Object changed) {
        DownloadsScreenKt.downloadsTabIndicator((List) tabPositions, (Enum) selectedTab.getValue(), (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
