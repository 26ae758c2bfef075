/*
 * Wraps EdgeEffect calls that newer platform versions add, catching any Throwable and falling back
 * to the older constructor, a zero distance or the plain onPull.
 */
package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EdgeEffect;

public abstract class EdgeEffectCompat {
    public static EdgeEffect create(Context context, AttributeSet attributeSet) {
        try {
            return new EdgeEffect(context, attributeSet);
        } catch (Throwable unused) {
            return new EdgeEffect(context);
        }
    }

    /**
     * Returns 0, meaning no stretch, when the distance cannot be read.
     */
    public static float getDistance(EdgeEffect edgeEffect) {
        try {
            return edgeEffect.getDistance();
        } catch (Throwable unused) {
            return 0.0f;
        }
    }

    /**
     * Returns how much of the pull the effect consumed.
     */
    public static float onPull(EdgeEffect edgeEffect, float f, float f2) {
        try {
            return edgeEffect.onPullDistance(f, f2);
        } catch (Throwable unused) {
            // The older onPull applies the whole pull, so all of it is reported consumed.
            edgeEffect.onPull(f, f2);
            return f;
        }
    }
}
