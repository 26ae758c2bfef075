package app.core;

import android.graphics.Matrix;
import android.util.Property;
import android.widget.ImageView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * Animatable property in two forms. Variant 0 is a Float label opacity on
 * ExtendedFloatingActionButton; variant 1 is an ImageView's image matrix. Variant 0 reads and writes the button's
 * protected members, so its bodies stand in ViewPropertyAdapterLibraryKinds, out of the build.
 */
public final class ViewPropertyAdapter extends Property {
    public final int variant;
    public final Object payload;

    @Override
    public final Object get(Object obj) {
        switch (this.variant) {
            case 0:
                // Variant 0 reads ExtendedFloatingActionButton's protected label colour (ViewPropertyAdapterLibraryKinds).
                throw new IllegalArgumentException("ViewPropertyAdapter variant 0");
            default:
                // Every get overwrites and returns the same Matrix, so a caller that keeps the
                // value must copy it.
                Matrix matrix = (Matrix) this.payload;
                matrix.set(((ImageView) obj).getImageMatrix());
                return matrix;
        }
    }

    @Override
    public final void set(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // Variant 0 writes ExtendedFloatingActionButton's protected label colour (ViewPropertyAdapterLibraryKinds).
                throw new IllegalArgumentException("ViewPropertyAdapter variant 0");
            default:
                ((ImageView) obj).setImageMatrix((Matrix) obj2);
                return;
        }
    }

    public ViewPropertyAdapter(FabLabelHolder fabLabelHolder) {
        super(Float.class, "LABEL_OPACITY_PROPERTY");
        this.variant = 0;
        this.payload = fabLabelHolder;
    }

    public ViewPropertyAdapter() {
        super(Matrix.class, "imageMatrixProperty");
        this.variant = 1;
        this.payload = new Matrix();
    }
}
