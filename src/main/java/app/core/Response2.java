package app.core;

/**
 * What a Transformer2 returns for a FunctionPair.
 */
public interface Response2 {
}
