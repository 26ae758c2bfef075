/*
 * Holds one shared ComposeNodes object under ten field names.
 */
package app.core;

/** Stands for the companion of ComposeUiNode, which the callers only check for null. */
public final class ComposeNodes {
    /**
     * The private constructor makes INSTANCE the only ComposeNodes ever created. Every other field
     * copies it, so all ten names compare equal by reference.
     */
    public static final ComposeNodes INSTANCE = new ComposeNodes();
    public static final ComposeNodes COMPANION = INSTANCE;
    public static final ComposeNodes Companion = INSTANCE;
    public static final ComposeNodes Constructor = INSTANCE;
    public static final ComposeNodes companion = INSTANCE;
    public static final ComposeNodes constructor = INSTANCE;
    public static final ComposeNodes i = INSTANCE;
    public static final ComposeNodes instance = INSTANCE;
    public static final ComposeNodes nodeHolder = INSTANCE;
    public static final ComposeNodes shared = INSTANCE;

    private ComposeNodes() {
    }
}
