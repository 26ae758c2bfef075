/*
 * Abstract Android Interpolator whose subclasses also report a float through computeValue.
 */
package app.core;

import android.view.animation.Interpolator;

public abstract class FloatInterpolator implements Interpolator {
    public abstract float computeValue();
}
