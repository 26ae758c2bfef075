/*
 * Animates the label opacity of an ExtendedFloatingActionButton as a fraction for variant 0. get
 * gives the current text alpha as a share of the full alpha that the original color list picks for
 * the drawable state. set scales that full alpha by the fraction and applies the result. Any other
 * variant returns null or does nothing.
 */
package app.core;

import android.content.res.ColorStateList;
import android.graphics.Color;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * ViewPropertyAdapter's variant 0, kept here verbatim: it reads ExtendedFloatingActionButton's protected
 * originalTextCsl (shrunk Q) and calls its protected silentlyUpdateTextColor (shrunk f). It stays out of the build.
 */
final class ViewPropertyAdapterLibraryKinds {
    static Object get(ViewPropertyAdapter adapter, Object obj) {
        switch (adapter.variant) {
            case 0:
                ExtendedFloatingActionButton extendedFloatingActionButton = (ExtendedFloatingActionButton) obj;
                // The full alpha falls back to the default color of the payload's button when no
                // state matches.
                int alpha = Color.alpha(extendedFloatingActionButton.Q.getColorForState(extendedFloatingActionButton.getDrawableState(), ((FabLabelHolder) adapter.payload).fab.Q.getDefaultColor()));
                return Float.valueOf(Interpolation.interpolate(0.0f, 1.0f, Color.alpha(extendedFloatingActionButton.getCurrentTextColor()) / 255.0f / (alpha / 255.0f)));
        }
        return null;
    }

    static void set(ViewPropertyAdapter adapter, Object obj, Object obj2) {
        switch (adapter.variant) {
            case 0:
                ExtendedFloatingActionButton extendedFloatingActionButton = (ExtendedFloatingActionButton) obj;
                Float f = (Float) obj2;
                int colorForState = extendedFloatingActionButton.Q.getColorForState(extendedFloatingActionButton.getDrawableState(), ((FabLabelHolder) adapter.payload).fab.Q.getDefaultColor());
                // Red, green and blue stay those of the state color; only the alpha changes.
                ColorStateList valueOf = ColorStateList.valueOf(Color.argb((int) (Interpolation.interpolate(0.0f, Color.alpha(colorForState) / 255.0f, f.floatValue()) * 255.0f), Color.red(colorForState), Color.green(colorForState), Color.blue(colorForState)));
                // At exactly 1 the original list returns, so later state changes recolor the label
                // again.
                if (f.floatValue() == 1.0f) {
                    extendedFloatingActionButton.f(extendedFloatingActionButton.Q);
                    return;
                } else {
                    extendedFloatingActionButton.f(valueOf);
                    return;
                }
        }
    }
}
