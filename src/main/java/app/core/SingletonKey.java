/*
 * Key type whose instances all compare equal, while each one carries an owner and an observable
 * int state seeded from arrangement.
 */
package app.core;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

public final class SingletonKey {
    public final OwnerHandle owner;
    public final MutableIntState state;

    public SingletonKey(int arrangement, OwnerHandle mDownloaded) {
        this.owner = mDownloaded;
        this.state = SnapshotIntStateKt.mutableIntStateOf(arrangement);
    }

    @Override
    public final boolean equals(Object other) {
        // Owner and state are ignored, so any two instances are equal.
        return other instanceof SingletonKey;
    }

    @Override
    public final int hashCode() {
        // A hash based on the class matches equals: equal keys always hash the same.
        return SingletonKey.class.hashCode();
    }
}
