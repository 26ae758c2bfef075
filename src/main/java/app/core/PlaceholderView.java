/*
 * Concrete subclass of ViewTagIterator that adds no members of its own.
 */
package app.core;

public final class PlaceholderView extends ViewTagIterator {
}
