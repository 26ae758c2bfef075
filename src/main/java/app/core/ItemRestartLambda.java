/*
 * Re-runs one lazy layout item's RenderItem with the index, key and flags captured at
 * construction. Its recompose scope calls it as the item's restart lambda when that item alone
 * must be redrawn.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

/** Recomposes one lazy layout item: calls the provider's RenderItem again with the same index, key and flags. */
public final class ItemRestartLambda implements Function2 {
    public final Lh0 owner;
    public final int index;
    public final Object key;
    public final int changed;
    public final int kind;

    public ItemRestartLambda(Lh0 owner, int index, Object key, int changed, int kind) {
        this.owner = owner;
        this.index = index;
        this.key = key;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        // ORing changed with 1 sets the force bit before updateChangedFlags, so the re-run item
        // recomposes instead of skipping. The incoming force argument is not read.
        this.owner.RenderItem(this.index, this.key, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return vt1.a;
    }
}
