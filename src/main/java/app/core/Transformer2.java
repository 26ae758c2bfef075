/*
 * Store that maps a FunctionPair to a Response2 through transform.
 */
package app.core;

public interface Transformer2 extends Store {
    Response2 transform(FunctionPair functionPair);
}
