package app.core;

/**
 * A placement scope, whose state holds the provider of the offset children are placed at
 * (PlacementUtil).
 */
public class CallbackImpl {
    public final State state = new State();

    /** What the scope places against; provider is an OffsetProvider. */
    public static final class State {
        public Object provider;
    }
}
