package app.core;

/** A traverse key as SwitchingCallback's kind 9 is built with it; TraversalKey is one. */
public interface TraverseKeyTag {
}
