/*
 * Picks a dialog width in pixels from a mediarouter dimension resource, using the minor-width
 * value in portrait and the major-width value otherwise.
 */
package app.core;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import androidx.mediarouter.R;

public abstract class DialogWidthHelper {
    public static int getDialogWidth(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // The value is 1 when the width is smaller than the height (portrait) and 0 otherwise;
        // only its zero test is used.
        float dimension = displayMetrics.widthPixels < displayMetrics.heightPixels ? 1 : 0;
        TypedValue typedValue = new TypedValue();
        context.getResources().getValue(dimension != 0 ? R.dimen.mr_dialog_fixed_width_minor : R.dimen.mr_dialog_fixed_width_major, typedValue, true);
        int i = typedValue.type;
        if (i == 5) {
            return (int) typedValue.getDimension(displayMetrics);
        }
        // A fraction resource is resolved against the screen width: a 50% fraction on a
        // 1080-pixel-wide display gives 540; any other type returns -2.
        if (i == 6) {
            int i2 = displayMetrics.widthPixels;
            return (int) typedValue.getFraction(i2, i2);
        }
        return -2;
    }
}
