/*
 * Resolves theme color attributes to ARGB ints and blends colors. Both resolvers read the
 * attribute's TypedValue. A nonzero resourceId is looked up through ContextCompat.getColor;
 * otherwise the value's inline data is the color itself.
 */
package app.core;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

public abstract class ColorUtils {
    public static int resolveThemeColor(int i, View view) {
        Context context = view.getContext();
        // An attribute that does not resolve throws, and the view's class name goes into the
        // error.
        TypedValue typedValueC = com.google.android.material.resources.MaterialAttributes.resolveTypedValueOrThrow(view.getContext(), i, view.getClass().getCanonicalName());
        int i2 = typedValueC.resourceId;
        return i2 != 0 ? androidx.core.content.ContextCompat.getColor(context, i2) : typedValueC.data;
    }

    /**
     * Returns i2 when resolve finds nothing for attribute i.
     */
    public static int resolveThemeColorOrDefault(Context context, int i, int i2) {
        Integer numValueOf;
        TypedValue typedValueA = com.google.android.material.resources.MaterialAttributes.resolve(context, i);
        if (typedValueA != null) {
            int i3 = typedValueA.resourceId;
            numValueOf = i3 != 0 ? Integer.valueOf(androidx.core.content.ContextCompat.getColor(context, i3)) : Integer.valueOf(typedValueA.data);
        } else {
            numValueOf = null;
        }
        return numValueOf != null ? numValueOf.intValue() : i2;
    }

    /**
     * Scales i2's alpha by f and composites the result over i. Example: f=0.5 with alpha 255 gives
     * round(127.5) = 128.
     */
    public static int blendWithAlpha(float f, int i, int i2) {
        return androidx.core.graphics.ColorUtils.compositeColors(androidx.core.graphics.ColorUtils.setAlphaComponent(i2, Math.round(Color.alpha(i2) * f)), i);
    }
}
