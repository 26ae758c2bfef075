package app.core;

/** The value NavLambda's kind 20 hands back unchanged. */
public interface Value {
}
