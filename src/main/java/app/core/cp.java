package app.core;

/**
 * How far a child must scroll to come into view (Foundation's BringIntoViewSpec), under the name ActionRunner
 * kind 2 casts the node's spec to; ScrollConsumer is this spec.
 */
public interface cp {
    /** The scroll that brings a child at offset with the given size into a container of containerSize. */
    float consumeDelta(float offset, float size, float containerSize);
}
