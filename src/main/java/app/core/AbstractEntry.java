/*
 * Declares an abstract class that extends DimensionTokens and adds no members.
 */
package app.core;

public abstract class AbstractEntry extends DimensionTokens {
}
