/*
 * Empty abstract subclass of DimensionTokens that adds no members of its own.
 */
package app.core;

public abstract class BaseResultHolder extends DimensionTokens {
}
