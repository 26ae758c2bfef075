package app.core;

/** The state a FractionVector reads. */
public class FractionVectorState {
}
