package app.core;

/** The node factory and setters of ComposeUiNode under the names the callers use. */
public final class oA {
    public static final ComposeNodeFunctions.Factory b = ComposeNodeFunctions.CONSTRUCTOR;
    public static final ComposeNodeFunctions.Setter d = ComposeNodeFunctions.SET_MODIFIER;
    public static final ComposeNodeFunctions.Setter e = ComposeNodeFunctions.SET_COMPOSITION_LOCALS;
    public static final ComposeNodeFunctions.Setter f = ComposeNodeFunctions.SET_MEASURE_POLICY;
    public static final ComposeNodeFunctions.Setter g = ComposeNodeFunctions.SET_COMPOSITE_KEY_HASH;

    private oA() {
    }
}
