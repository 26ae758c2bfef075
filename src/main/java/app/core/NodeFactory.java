package app.core;

import kotlin.jvm.functions.Function0;


/** The callers' name for a ComposeUiNode factory (Function0). */
public interface NodeFactory extends Function0 {
    /** Default of the local CompositionLocals2 creates and drops: reading it outside a provider fails. */
    NodeFactory UNUSED_DEFAULT = () -> {
        throw new IllegalStateException("CompositionLocal not present");
    };
    /** Default of CompositionLocals2.LocalAppContext: reading it outside a provider fails. */
    NodeFactory APP_CONTEXT_DEFAULT = () -> {
        throw new IllegalStateException("CompositionLocal LocalAppContext not present");
    };
}
