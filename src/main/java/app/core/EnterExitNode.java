package app.core;

/**
 * An enter/exit animation's node: the enter and exit transitions whose size and scale changes
 * TransitionLookup picks specs from.
 */
public class EnterExitNode {
    public Side enter;
    public Side exit;

    /** One side (enter or exit) of the transition. */
    public static final class Side {
        public final Data data;

        public Side(Data data) {
            this.data = data;
        }
    }

    /** What a side changes; a null change leaves that property alone. */
    public static final class Data {
        public SizeChange changeSize;
        public ScaleChange scale;
    }
}
