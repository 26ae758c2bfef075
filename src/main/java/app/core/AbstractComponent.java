package app.core;

/**
 * Abstract base with no members, so it adds no behaviour of its own.
 */
public abstract class AbstractComponent
{
}
