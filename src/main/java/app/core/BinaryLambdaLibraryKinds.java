package app.core;

import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.SnapshotStateObserver;

import java.util.Set;

/**
 * BinaryLambda's kinds 5 and 6, kept here verbatim: foundation's scroll-by semantics action (5: its ScrollByLambda is
 * ScrollableNode's package-private suspend lambda ScrollableNode$setScrollSemanticsActions$1$1, over the node's private
 * scrollingLogic) and compose-runtime's SnapshotStateObserver apply observer (6: SnapshotStateObserver.a, the private
 * applyObserver$lambda$0, over the private addChanges, drainChanges and sendNotifications); they stay out of the build,
 * and no BinaryLambda the app creates has one of these kinds. Kinds 0, 1, 3, 4, 10, 11 and 15 and above build in
 * BinaryLambda.
 */
final class BinaryLambdaLibraryKinds {
    final int kind;
    final Object captured;

    BinaryLambdaLibraryKinds(BinaryLambda owner) {
        this.kind = owner.kind;
        this.captured = owner.captured;
    }

    Object invoke(Object a, Object b) {
        switch (this.kind) {
            case 5: {
                float x = (Float) a;
                float y = (Float) b;
                ScrollNode node = (ScrollNode) this.captured;
                CoroutineBuilders.launch(node.getCoroutineScope(), null, null, new ScrollByLambda(node, x, y, null), 3);
                return Boolean.TRUE;
            }
            case 6:
                return SnapshotStateObserver.a((SnapshotStateObserver) this.captured, (Set) a, (Snapshot) b);
        }
        return null;
    }
}
