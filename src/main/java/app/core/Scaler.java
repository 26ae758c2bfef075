package app.core;

/**
 * Scales a value per axis, and X and Y may use different factors.
 */
public interface Scaler {
    float scaleX(float f);

    float scaleY(float f);

    /** The inverse of scaleX. */
    float unscaleX(float f);
}
