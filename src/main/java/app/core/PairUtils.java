package app.core;

/**
 * Static helpers of several roles, each written from its callers.
 */
public final class PairUtils {
    private PairUtils() {
    }

    /**
     * A new vector of the same kind holding the same components.
     */
    public static Resource copyOf(Resource vector) {
        Resource copy = vector.newZeroVector();
        int size = copy.getSize();
        for (int i = 0; i < size; i++) {
            copy.set(vector.get(i), i);
        }
        return copy;
    }

    /**
     * Moves the list's first shown item by delta items (ScrollToItem); the move is a jump, so the
     * spec is not used.
     */
    public static void scrollBy(ItemScrollState state, int delta, androidx.compose.animation.core.AnimationSpec<Float> spec) {
        state.getFirstIndex().setIntValue(state.getFirstIndex().getIntValue() + delta);
    }

    /**
     * The hash the compact maps (CompactMapEntry) look keys and values up by: the object's hash
     * (0 for null) spread over all bits, so that nearby hashes differ widely.
     */
    public static int smearedHash(Object value) {
        int hash = value == null ? 0 : value.hashCode();
        return 0x1b873593 * Integer.rotateLeft(hash * 0xcc9e2d51, 15);
    }
}
