package app.core;

/**
 * Common base of AbstractLoginBase and Base; it adds nothing of its own.
 */
public abstract class BaseComponent {
}
