package app.core;

/**
 * The contract ComponentBase2 declares; it adds no members.
 */
public interface ComponentContract {
}
