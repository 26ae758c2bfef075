package app.core;

import android.adservices.topics.TopicsManager;

/** Reaches the platform's topics through its TopicsManager; kind tells the two API levels apart. */
public final class TopicsManagerWrapper {
    public final TopicsManager manager;
    public final int kind;

    public TopicsManagerWrapper(TopicsManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }
}
