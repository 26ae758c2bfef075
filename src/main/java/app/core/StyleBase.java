package app.core;

/**
 * Base of ButtonStyleBase; it adds nothing of its own.
 */
public abstract class StyleBase {
}
