package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

/**
 * ComposeBlock's variant 1, kept here verbatim: the restart of material3's private ListItemKt.ListItemLayout
 * (ListItem.kt, its five slots; ComposeBlocks.render stands for it, and its access$ListItemLayout is synthetic); it
 * stays out of the build, and nothing creates a ComposeBlock of this variant.
 */
final class ComposeBlockLibraryKinds {
    final ComposeBlock owner;

    ComposeBlockLibraryKinds(ComposeBlock owner) {
        this.owner = owner;
    }

    Object invoke(Object obj, Object obj2) {
        switch (1) {
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.owner.changedFlags | 1);
                ComposableLambda composableLambda = (ComposableLambda) this.owner.firstArg;
                ComposableLambda composableLambda2 = (ComposableLambda) this.owner.secondArg;
                ComposeBlocks.render(this.owner.content, composableLambda, composableLambda2, (ComposableLambda) this.owner.thirdArg, (ComposableLambda) this.owner.handler, composer2, updateChangedFlags2);
                return UnitValue.INSTANCE;
        }
    }
}
