package app.core;

/**
 * What a DelegatingWrapper forwards to.
 */
public interface Delegate {
}
