package app.core;

/**
 * Empty base; subclasses supply invoke from Function1.
 */
public abstract class AbstractAction implements Function1 {
}
