/*
 * Composes one lazy item in its own restart group. It works out whether index, key or provider
 * changed and skips if none did. Otherwise it wraps LazyItemContent in a remembered lambda for
 * pinnableItem, with the state's pinned items. An ItemRestartLambda lets the item recompose alone.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * The item step GridItemProvider.RenderItem runs, for the list (qi0) and pager (PagerLazyLayoutItemProvider) providers: a restart group
 * around a pinnable item that draws LazyItemContent of the provider's kind, with that provider's group keys.
 */
final class PinnedItemRender {
    private PinnedItemRender() {
    }

    static void renderItem(Lh0 provider, Shape state, int kind, int groupKey, int contentKey, String trace,
                           int index, Object key, Composer $composer, int $changed) {
        int $dirty;
        Composer $composer2 = $composer.startRestartGroup(groupKey);
        // Each input has bit slots in changed; zero means the caller did not know. The composer is
        // then asked, giving 4 or 2 for index, 32 or 16 for key, and 256 or 128 for provider.
        if (($changed & 6) == 0) {
            $dirty = ($composer2.changed(index) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer2.changedInstance(key) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer2.changed(provider) ? 256 : 128;
        }
        // 147 keeps bit 0 plus each input's unchanged bit. 146 means all three are unchanged and
        // bit 0, the forced bit, is clear.
        if ($composer2.shouldExecute(($dirty & 147) != 146, $dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(groupKey, $dirty, -1, trace);
            }
            LazyItemContent itemContent = new LazyItemContent(provider, index, kind);
            // ($dirty >> 3) & 14 moves key's bits into pinnableItem's first slot, and ($dirty <<
            // 3) & 112 moves index's bits into its second.
            TimeUtil.pinnableItem(key, index, state.pinnedItems, ComposableLambdaKt.rememberComposableLambda(contentKey, true, itemContent, $composer2, 54), $composer2, ($dirty << 3) & 112 | ((($dirty >> 3) & 14) | 3072));
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ItemRestartLambda(provider, index, key, $changed, 0));
        }
    }
}
