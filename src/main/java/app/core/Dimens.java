package app.core;

/** Dimensions in dp: the gap between a button's icon and its label (material3 ButtonDefaults.IconSpacing). */
public final class Dimens {
    public static final float iconSpacing = 8.0f;
    /** Read and discarded by SelectorFunction kind 11. */
    public static final float size = 0.0f;
    /** Read and discarded by SwitchFunction kind 6. */
    public static final float spacing = 0.0f;

    private Dimens() {
    }
}
