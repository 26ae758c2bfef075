package app.core;

/**
 * A placement scope, whose state holds the provider of the offset children are placed at
 * (PlacementUtil).
 */
public class CallbackImpl {
    public final State state = new State();
    /** In a weighted pane's role (MultiComparator kind 15): the pane, and the order it was added in. */
    public Pane pane;
    public int order;

    public int getOrder() {
        return order;
    }

    /** A pane: its layout params carry its weight. */
    public static final class Pane {
        public final Params params = new Params();
    }

    public static final class Params {
        public float weight;
    }

    /** What the scope places against; provider is an OffsetProvider. */
    public static final class State {
        public Object provider;
    }
}
