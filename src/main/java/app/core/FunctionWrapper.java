package app.core;

/**
 * Exposes the delegate that backs this function object.
 */
public interface FunctionWrapper {
    FunctionDelegate getFunctionDelegate();
}
