/*
 * Gives the constructor wrapper and each of the four setter wrappers many alias fields. Callers
 * that spell these names differently still reach the same five objects in ComposeNodeFunctions,
 * and reading any field here first initialises that class.
 */
package app.core;

/** The node factory and setters of ComposeUiNode under the names the callers use. */
public final class ComposeNodeSetters {
    /**
     * CONSTRUCTOR, Constructor, b, constructor, constructorFn, factory, nodeConstructor and
     * nodeFactory all refer to the one Factory, and invoking any of them creates a node through
     * ComposeUiNode's constructor.
     */
    public static final ComposeNodeFunctions.Factory CONSTRUCTOR = ComposeNodeFunctions.CONSTRUCTOR;
    public static final ComposeNodeFunctions.Factory Constructor = ComposeNodeFunctions.CONSTRUCTOR;
    /**
     * SET_BLOCK, SET_KEY_HASH, SetHash, SetHashBlock, g, keyHashSetter, setCompositeKey, setHash,
     * setKey, setKeyHash and updateBlock all set the composite key hash, whatever their names
     * suggest. Repointing one of them changes only that name.
     */
    public static final ComposeNodeFunctions.Setter SET_BLOCK = ComposeNodeFunctions.SET_COMPOSITE_KEY_HASH;
    public static final ComposeNodeFunctions.Setter SET_COMPOSITE_KEY_HASH = ComposeNodeFunctions.SET_COMPOSITE_KEY_HASH;
    /**
     * SET_COMPOSITION_LOCAL_MAP, SET_LOCALS, SET_LOCAL_MAP, SetCompositionLocalMap,
     * SetCompositionLocals, SetLocalMap, SetResolvedCompositionLocals, e and the lowercase locals
     * names all forward to ComposeUiNode's resolved composition locals setter.
     */
    public static final ComposeNodeFunctions.Setter SET_COMPOSITION_LOCAL_MAP = ComposeNodeFunctions.SET_COMPOSITION_LOCALS;
    public static final ComposeNodeFunctions.Setter SET_KEY_HASH = ComposeNodeFunctions.SET_COMPOSITE_KEY_HASH;
    public static final ComposeNodeFunctions.Setter SET_LOCALS = ComposeNodeFunctions.SET_COMPOSITION_LOCALS;
    public static final ComposeNodeFunctions.Setter SET_LOCAL_MAP = ComposeNodeFunctions.SET_COMPOSITION_LOCALS;
    /**
     * SET_MEASURE_POLICY, SetMeasurePolicy, f, measurePolicySetter and setMeasurePolicy all share
     * the measure policy Setter.
     */
    public static final ComposeNodeFunctions.Setter SET_MEASURE_POLICY = ComposeNodeFunctions.SET_MEASURE_POLICY;
    /**
     * SET_MODIFIER, SetModifier, d, modifierSetter and setModifier all share the modifier Setter.
     */
    public static final ComposeNodeFunctions.Setter SET_MODIFIER = ComposeNodeFunctions.SET_MODIFIER;
    public static final ComposeNodeFunctions.Setter SetCompositeKeyHash = ComposeNodeFunctions.SET_COMPOSITE_KEY_HASH;
    public static final ComposeNodeFunctions.Setter SetCompositionLocalMap = ComposeNodeFunctions.SET_COMPOSITION_LOCALS;
    public static final ComposeNodeFunctions.Setter SetCompositionLocals = ComposeNodeFunctions.SET_COMPOSITION_LOCALS;
    public static final ComposeNodeFunctions.Setter SetHash = ComposeNodeFunctions.SET_COMPOSITE_KEY_HASH;
    public static final ComposeNodeFunctions.Setter SetHashBlock = ComposeNodeFunctions.SET_COMPOSITE_KEY_HASH;
    public static final ComposeNodeFunctions.Setter SetLocalMap = ComposeNodeFunctions.SET_COMPOSITION_LOCALS;
    public static final ComposeNodeFunctions.Setter SetMeasurePolicy = ComposeNodeFunctions.SET_MEASURE_POLICY;
    public static final ComposeNodeFunctions.Setter SetModifier = ComposeNodeFunctions.SET_MODIFIER;
    public static final ComposeNodeFunctions.Setter SetResolvedCompositionLocals = ComposeNodeFunctions.SET_COMPOSITION_LOCALS;
    /**
     * Each alias copies its target reference once, when this class initialises, so a later swap in
     * ComposeNodeFunctions could not reach it. That swap is ruled out anyway, because those fields
     * are final.
     */
    public static final ComposeNodeFunctions.Factory b = ComposeNodeFunctions.CONSTRUCTOR;
    public static final ComposeNodeFunctions.Factory constructor = ComposeNodeFunctions.CONSTRUCTOR;
    public static final ComposeNodeFunctions.Factory constructorFn = ComposeNodeFunctions.CONSTRUCTOR;
    public static final ComposeNodeFunctions.Setter d = ComposeNodeFunctions.SET_MODIFIER;
    public static final ComposeNodeFunctions.Setter e = ComposeNodeFunctions.SET_COMPOSITION_LOCALS;
    public static final ComposeNodeFunctions.Setter f = ComposeNodeFunctions.SET_MEASURE_POLICY;
    public static final ComposeNodeFunctions.Factory factory = ComposeNodeFunctions.CONSTRUCTOR;
    public static final ComposeNodeFunctions.Setter g = ComposeNodeFunctions.SET_COMPOSITE_KEY_HASH;
    public static final ComposeNodeFunctions.Setter keyHashSetter = ComposeNodeFunctions.SET_COMPOSITE_KEY_HASH;
    public static final ComposeNodeFunctions.Setter localMapSetter = ComposeNodeFunctions.SET_COMPOSITION_LOCALS;
    public static final ComposeNodeFunctions.Setter localsSetter = ComposeNodeFunctions.SET_COMPOSITION_LOCALS;
    public static final ComposeNodeFunctions.Setter measurePolicySetter = ComposeNodeFunctions.SET_MEASURE_POLICY;
    public static final ComposeNodeFunctions.Setter modifierSetter = ComposeNodeFunctions.SET_MODIFIER;
    public static final ComposeNodeFunctions.Factory nodeConstructor = ComposeNodeFunctions.CONSTRUCTOR;
    public static final ComposeNodeFunctions.Factory nodeFactory = ComposeNodeFunctions.CONSTRUCTOR;
    public static final ComposeNodeFunctions.Setter setCompositeKey = ComposeNodeFunctions.SET_COMPOSITE_KEY_HASH;
    public static final ComposeNodeFunctions.Setter setCompositeKeyHash = ComposeNodeFunctions.SET_COMPOSITE_KEY_HASH;
    public static final ComposeNodeFunctions.Setter setCompositionLocalMap = ComposeNodeFunctions.SET_COMPOSITION_LOCALS;
    public static final ComposeNodeFunctions.Setter setCompositionLocals = ComposeNodeFunctions.SET_COMPOSITION_LOCALS;
    public static final ComposeNodeFunctions.Setter setHash = ComposeNodeFunctions.SET_COMPOSITE_KEY_HASH;
    public static final ComposeNodeFunctions.Setter setKey = ComposeNodeFunctions.SET_COMPOSITE_KEY_HASH;
    public static final ComposeNodeFunctions.Setter setKeyHash = ComposeNodeFunctions.SET_COMPOSITE_KEY_HASH;
    public static final ComposeNodeFunctions.Setter setLocalMap = ComposeNodeFunctions.SET_COMPOSITION_LOCALS;
    public static final ComposeNodeFunctions.Setter setLocals = ComposeNodeFunctions.SET_COMPOSITION_LOCALS;
    public static final ComposeNodeFunctions.Setter setMeasurePolicy = ComposeNodeFunctions.SET_MEASURE_POLICY;
    public static final ComposeNodeFunctions.Setter setModifier = ComposeNodeFunctions.SET_MODIFIER;
    public static final ComposeNodeFunctions.Setter updateBlock = ComposeNodeFunctions.SET_COMPOSITE_KEY_HASH;

    /**
     * The private constructor leaves the class as a holder of static fields only.
     */
    private ComposeNodeSetters() {
    }
}
