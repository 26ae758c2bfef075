package app.core;

public final class SingletonKey {
    public final OwnerHandle owner;
    public final IntState state;

    public SingletonKey(int arrangement, OwnerHandle mDownloaded) {
        this.owner = mDownloaded;
        this.state = IntStates.create(arrangement);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof SingletonKey;
    }

    @Override
    public final int hashCode() {
        return SingletonKey.class.hashCode();
    }
}
