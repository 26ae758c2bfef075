package app.core;

import kotlin.jvm.functions.Function2;


/** The callers' name for a ComposeUiNode setter (Function2). */
public interface KeyHashSetter extends Function2 {
}
