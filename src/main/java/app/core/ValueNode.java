package app.core;

/**
 * Base of the parsed JSON value tree.
 */
public abstract class ValueNode {
}
