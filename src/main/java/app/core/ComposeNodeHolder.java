/*
 * Republishes the ComposeNodes singleton and ComposeNodeFunctions' wrappers under other field
 * names; no field here creates a new object.
 */
package app.core;

/** The node factory and setters of ComposeUiNode under the names the callers use. */
public final class ComposeNodeHolder {
    public static final ComposeNodes Companion = ComposeNodes.INSTANCE;
    public static final ComposeNodes INSTANCE = ComposeNodes.INSTANCE;
    /**
     * Go by the assigned value: blockSetter sets the composite key hash, initializer sets the
     * measure policy and setViewBlockCommands sets the resolved composition locals.
     */
    public static final ComposeNodeFunctions.Setter blockSetter = ComposeNodeFunctions.SET_COMPOSITE_KEY_HASH;
    public static final ComposeNodes companion = ComposeNodes.INSTANCE;
    public static final ComposeNodes composeNodes = ComposeNodes.INSTANCE;
    public static final ComposeNodeFunctions.Setter initializer = ComposeNodeFunctions.SET_MEASURE_POLICY;
    public static final ComposeNodeFunctions.Setter modifierSetter = ComposeNodeFunctions.SET_MODIFIER;
    public static final ComposeNodeFunctions.Factory nodeFactory = ComposeNodeFunctions.CONSTRUCTOR;
    public static final ComposeNodeFunctions.Setter setViewBlockCommands = ComposeNodeFunctions.SET_COMPOSITION_LOCALS;

    private ComposeNodeHolder() {
    }
}
