/*
 * Abstract subclass of DimensionTokens that adds no members of its own.
 */
package app.core;

public abstract class AbstractObservableBase extends DimensionTokens {}
