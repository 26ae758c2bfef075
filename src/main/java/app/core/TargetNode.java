package app.core;

/** The node NavLambda's kind 24 receives. */
public interface TargetNode {
}
