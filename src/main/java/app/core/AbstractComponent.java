package app.core;

/**
 * Abstract base that ignores the owner it is built with, so it adds no behaviour of its own.
 */
public abstract class AbstractComponent
{
    protected AbstractComponent(Object owner) {
    }
}
