/*
 * Returns, through one getter, the Kotlin function an implementing type wraps.
 */
package app.core;

public interface FunctionWrapper {
    kotlin.Function getFunctionDelegate();
}
