/*
 * Eighteen static constants that point at the same five ComposeNodeFunctions values under several
 * spellings. The factory, key-hash and composition-locals values have four names each, and the
 * measure-policy and modifier setters have three each. A caller can use any spelling and gets the
 * identical object.
 */
package app.core;

/** The node factory and setters of ComposeUiNode under the names the callers use. */
public final class UiNodeSetters {
    /**
     * Constructor, FACTORY, factory and nodeConstructor all hold CONSTRUCTOR, so comparing any two
     * of them by reference gives true.
     */
    public static final ComposeNodeFunctions.Factory Constructor = ComposeNodeFunctions.CONSTRUCTOR;
    public static final ComposeNodeFunctions.Factory FACTORY = ComposeNodeFunctions.CONSTRUCTOR;
    /**
     * SET_KEY_HASH, SetCompositeKeyHash, setCompositeKeyHash and setKeyHash all hold
     * SET_COMPOSITE_KEY_HASH.
     */
    public static final ComposeNodeFunctions.Setter SET_KEY_HASH = ComposeNodeFunctions.SET_COMPOSITE_KEY_HASH;
    /**
     * SET_LOCAL_MAP, SetCompositionLocals, setCompositionLocalMap and setLocalMap all hold
     * SET_COMPOSITION_LOCALS.
     */
    public static final ComposeNodeFunctions.Setter SET_LOCAL_MAP = ComposeNodeFunctions.SET_COMPOSITION_LOCALS;
    /**
     * SET_MEASURE_POLICY, SetMeasurePolicy and setMeasurePolicy share one setter, and the three
     * modifier names likewise share SET_MODIFIER.
     */
    public static final ComposeNodeFunctions.Setter SET_MEASURE_POLICY = ComposeNodeFunctions.SET_MEASURE_POLICY;
    public static final ComposeNodeFunctions.Setter SET_MODIFIER = ComposeNodeFunctions.SET_MODIFIER;
    public static final ComposeNodeFunctions.Setter SetCompositeKeyHash = ComposeNodeFunctions.SET_COMPOSITE_KEY_HASH;
    public static final ComposeNodeFunctions.Setter SetCompositionLocals = ComposeNodeFunctions.SET_COMPOSITION_LOCALS;
    public static final ComposeNodeFunctions.Setter SetMeasurePolicy = ComposeNodeFunctions.SET_MEASURE_POLICY;
    public static final ComposeNodeFunctions.Setter SetModifier = ComposeNodeFunctions.SET_MODIFIER;
    public static final ComposeNodeFunctions.Factory factory = ComposeNodeFunctions.CONSTRUCTOR;
    public static final ComposeNodeFunctions.Factory nodeConstructor = ComposeNodeFunctions.CONSTRUCTOR;
    public static final ComposeNodeFunctions.Setter setCompositeKeyHash = ComposeNodeFunctions.SET_COMPOSITE_KEY_HASH;
    public static final ComposeNodeFunctions.Setter setCompositionLocalMap = ComposeNodeFunctions.SET_COMPOSITION_LOCALS;
    public static final ComposeNodeFunctions.Setter setKeyHash = ComposeNodeFunctions.SET_COMPOSITE_KEY_HASH;
    public static final ComposeNodeFunctions.Setter setLocalMap = ComposeNodeFunctions.SET_COMPOSITION_LOCALS;
    public static final ComposeNodeFunctions.Setter setMeasurePolicy = ComposeNodeFunctions.SET_MEASURE_POLICY;
    public static final ComposeNodeFunctions.Setter setModifier = ComposeNodeFunctions.SET_MODIFIER;

    /**
     * Private, so the holder cannot be instantiated and only its static fields are read.
     */
    private UiNodeSetters() {
    }
}
