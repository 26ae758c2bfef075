/*
 * Fills fArr with a matrix that maps the view's local coordinates to window coordinates.
 * transformMatrixToGlobal gives the mapping to screen coordinates. The method then walks up to the
 * topmost View ancestor and reads its screen and window positions. It shifts the matrix by the
 * window position minus the screen position. For example, a root at screen (0, 63) and window (0,
 * 0) adds a shift of (0, -63). The matrix and the location array are reused on every call and are
 * reset or overwritten each time.
 */
package app.core;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

public final class ViewLocationMapper implements ViewMatrixUpdater {
    public final Matrix matrix = new Matrix();
    public final int[] location = new int[2];

    @Override // app.core.ViewMatrixUpdater
    public final void transformMatrix(View view, float[] fArr) {
        Matrix matrix = this.matrix;
        matrix.reset();
        view.transformMatrixToGlobal(matrix);
        ViewParent parent = view.getParent();
        while (true) {
            ViewParent viewParent = parent;
            // The loop stops at the first parent that is not a View, which leaves view as the root
            // of the hierarchy.
            if (!(viewParent instanceof View)) {
                break;
            }
            view = (View) viewParent;
            parent = viewParent.getParent();
        }
        int[] iArr = this.location;
        view.getLocationOnScreen(iArr);
        int i = iArr[0];
        int i2 = iArr[1];
        // The same array is reused, so the screen position is saved in i and i2 before this call
        // overwrites it.
        view.getLocationInWindow(iArr);
        matrix.postTranslate(iArr[0] - i, iArr[1] - i2);
        BundleReaders.copyMatrix(matrix, fArr);
    }
}
