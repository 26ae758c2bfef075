package app.core;

/**
 * A curve over vectors, as CurveSpec.createShape makes it.
 */
public interface VectorizedCurve {
}
