package app.core;

public final class PrefetchStateNode extends ModifierNodeBase implements DataLoader {
    public Session2 prefetchState;

    @Override
    public final Object loadData() {
        // Returns a constant string, the same for every instance and independent of prefetchState.
        return "androidx.compose.foundation.lazy.layout.TraversablePrefetchStateNode";
    }
}
