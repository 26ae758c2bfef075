/*
 * A ViewTagIterator subclass that adds no members of its own.
 */
package app.core;

public final class EmptyComposeView extends ViewTagIterator {
}
