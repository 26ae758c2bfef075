/*
 * Empty abstract base for classes used as one-argument Kotlin functions.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public abstract class AbstractAction implements Function1 {
}
