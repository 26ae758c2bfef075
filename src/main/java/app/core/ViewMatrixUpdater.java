package app.core;

import android.view.View;

/** Writes a view's transform to its window, as a 4x4 matrix, into the given array. */
public interface ViewMatrixUpdater {
    void transformMatrix(View view, float[] matrix);
}
