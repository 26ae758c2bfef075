package app.core;

import kotlin.jvm.functions.Function0;


/** The callers' name for a ComposeUiNode factory (Function0). */
public interface NodeConstructor extends Function0 {
}
