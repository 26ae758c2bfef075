package app.core;

/**
 * The link from a parent job to one child: cancel passes a child's failure up to the parent.
 */
public interface ChildLink {
    boolean cancel(Throwable cause);
}
