package app.core;

/**
 * Base of DefaultValueHolder; no file calls a member of it.
 */
public abstract class BaseView {
}
