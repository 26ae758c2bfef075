/*
 * An abstract subclass of SortedTreeBase that adds no members of its own.
 */
package app.core;

public abstract class ViewStateBase extends SortedTreeBase {
}
