/*
 * Supplies a top tab row's content as a Function2 over the composer and changed flags, emitting
 * one downloadsTab per DownloadTab, all sharing one selected-tab state.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The top tab row's tabs: one per DownloadTab; a click selects it. */
public final class TabContentLambda implements Function2 {
    public final MutableState selectedTab;
    public final int kind;

    public TabContentLambda(MutableState selectedTab, int kind) {
        this.selectedTab = selectedTab;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Tabs come in DownloadTab's declaration order, so each tab's row index equals its
        // ordinal.
        for (DownloadTab tab : DownloadTab.values()) {
            DownloadsScreenKt.downloadsTab(tab, selectedTab, (Composer) composer, 0);
        }
        return Unit.INSTANCE;
    }
}
