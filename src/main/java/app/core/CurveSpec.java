package app.core;

/**
 * An animation curve that can be turned into one over vectors, given the converter of its values.
 */
public interface CurveSpec {
    VectorizedCurve createShape(FunctionPair converter);
}
