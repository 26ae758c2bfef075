package app.core;

/** A vector of animation fractions over its state. */
public abstract class FractionVector {
    public final FractionVectorState state;

    public FractionVector(FractionVectorState state) {
        this.state = state;
    }

    public abstract float getFraction();
}
