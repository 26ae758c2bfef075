/*
 * Wraps ComposeUiNode's node constructor and its four setters in one Factory and four Setter
 * objects. The functions are read from ComposeUiNode.Companion once, when this class initialises.
 * Each wrapper passes its arguments on unchanged and returns the wrapped function's result, so the
 * alias fields in the other holder classes all share these five instances.
 */
package app.core;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * ComposeUiNode's constructor and setters, typed so that each name the callers give them
 * (NodeFactory, CA, NodeSetter, Uz...) accepts them. Each hands on to the real function.
 */
public final class ComposeNodeFunctions {
    /**
     * These five objects are built once, during class initialisation, and every alias elsewhere
     * points at one of them, so reference comparison across names holds.
     */
    public static final Factory CONSTRUCTOR = new Factory(ComposeUiNode.Companion.getConstructor());
    public static final Setter SET_MEASURE_POLICY = new Setter(ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final Setter SET_MODIFIER = new Setter(ComposeUiNode.Companion.getSetModifier());
    public static final Setter SET_COMPOSITION_LOCALS = new Setter(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final Setter SET_COMPOSITE_KEY_HASH = new Setter(ComposeUiNode.Companion.getSetCompositeKeyHash());

    private ComposeNodeFunctions() {
    }

    /**
     * Implementing several interfaces lets this one instance be passed wherever any of those types
     * is expected, with no further wrapping.
     */
    public static final class Factory implements NodeFactory, CA, NodeConstructor, ComposeNodeFactory {
        private final Function0 target;

        Factory(Function0 target) {
            this.target = target;
        }

        @Override
        public Object invoke() {
            return target.invoke();
        }
    }

    /**
     * A single Setter serves every setter alias type; which ComposeUiNode setter it runs depends
     * only on the function it wraps.
     */
    public static final class Setter implements NodeSetter, Uz, BlockFn, HashSetter, NodeUpdate, KeyHashSetter, KeyHashUpdater {
        private final Function2 target;

        Setter(Function2 target) {
            this.target = target;
        }

        @Override
        public Object invoke(Object node, Object value) {
            return target.invoke(node, value);
        }
    }
}
