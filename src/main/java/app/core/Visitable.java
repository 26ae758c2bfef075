package app.core;

/** An element a NodeBase visits. */
public interface Visitable {
}
