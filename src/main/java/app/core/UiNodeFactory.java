/*
 * Holds the same five ComposeNodeFunctions values as UiNodeCompanion.
 */
package app.core;

/** The node factory and setters of ComposeUiNode under the names the callers use. */
public final class UiNodeFactory {
    public static final ComposeNodeFunctions.Factory constructor = ComposeNodeFunctions.CONSTRUCTOR;
    public static final ComposeNodeFunctions.Setter setCompositeKeyHash = ComposeNodeFunctions.SET_COMPOSITE_KEY_HASH;
    /**
     * The composition-locals setter is named setCompositionLocals here, where UiNodeCompanion
     * calls it setCompositionLocalMap.
     */
    public static final ComposeNodeFunctions.Setter setCompositionLocals = ComposeNodeFunctions.SET_COMPOSITION_LOCALS;
    public static final ComposeNodeFunctions.Setter setMeasurePolicy = ComposeNodeFunctions.SET_MEASURE_POLICY;
    public static final ComposeNodeFunctions.Setter setModifier = ComposeNodeFunctions.SET_MODIFIER;

    /**
     * Private, so only the static fields are ever used.
     */
    private UiNodeFactory() {
    }
}
