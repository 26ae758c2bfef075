/*
 * Final subclass of AbstractState that declares no members of its own.
 */
package app.core;

public final class FallbackState extends AbstractState {
}
