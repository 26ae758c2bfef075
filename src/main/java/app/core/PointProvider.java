/*
 * Supplies a PointF for an integer index.
 */
package app.core;

import android.graphics.PointF;

public interface PointProvider {
    PointF pointAt(int i);
}
