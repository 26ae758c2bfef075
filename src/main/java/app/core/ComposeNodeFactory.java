package app.core;

import kotlin.jvm.functions.Function0;


/** The callers' name for a ComposeUiNode factory (Function0). */
public interface ComposeNodeFactory extends Function0 {
    /** Default of LocalValues.LocalValue: reading it outside a provider fails. */
    Function0<Object> localValueDefault = () -> {
        throw new IllegalStateException("CompositionLocal LocalValue not present");
    };
}
