package app.core;

/**
 * The vector form of a FloatCurveSpec; it holds the spec it was made from.
 */
public final class VectorizedFloatCurve implements VectorizedCurve {
    public final FloatCurveSpec spec;

    public VectorizedFloatCurve(FloatCurveSpec spec) {
        this.spec = spec;
    }
}
