package app.core;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Matrix;
import android.util.Property;
import android.widget.ImageView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * Animatable property in two forms. Variant 0 is a Float label opacity on
 * ExtendedFloatingActionButton; variant 1 is an ImageView's image matrix.
 */
public final class ViewPropertyAdapter extends Property {
    public final int variant;
    public final Object payload;

    @Override
    public final Object get(Object obj) {
        switch (this.variant) {
            case 0:
                ExtendedFloatingActionButton extendedFloatingActionButton = (ExtendedFloatingActionButton) obj;
                // Opacity is read as the current text alpha divided by the alpha the label colour
                // has in the current drawable state.
                int alpha = Color.alpha(extendedFloatingActionButton.Q.getColorForState(extendedFloatingActionButton.getDrawableState(), ((FabLabelHolder) this.payload).fab.Q.getDefaultColor()));
                return Float.valueOf(Interpolation.interpolate(0.0f, 1.0f, Color.alpha(extendedFloatingActionButton.getCurrentTextColor()) / 255.0f / alpha));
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
                ExtendedFloatingActionButton extendedFloatingActionButton = (ExtendedFloatingActionButton) obj;
                Float f = (Float) obj2;
                int colorForState = extendedFloatingActionButton.Q.getColorForState(extendedFloatingActionButton.getDrawableState(), ((FabLabelHolder) this.payload).fab.Q.getDefaultColor());
                // The state colour keeps its RGB. Only its alpha is scaled by the animated
                // fraction, which runs from transparent to the state's own alpha.
                ColorStateList valueOf = ColorStateList.valueOf(Color.argb((int) (Interpolation.interpolate(0.0f, Color.alpha(colorForState) / 255.0f, f.floatValue()) * 255.0f), Color.red(colorForState), Color.green(colorForState), Color.blue(colorForState)));
                // At exactly 1 the original ColorStateList is restored, so per-state colours come
                // back instead of one flat colour.
                if (f.floatValue() == 1.0f) {
                    extendedFloatingActionButton.f(extendedFloatingActionButton.Q);
                    return;
                } else {
                    extendedFloatingActionButton.f(valueOf);
                    return;
                }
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
