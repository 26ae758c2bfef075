package app.core;

import android.graphics.Typeface;

/**
 * A text appearance's font as TypefaceRequestCallback fills it: the style applied to a retrieved typeface, the
 * styled typeface, and whether the load attempt has finished.
 */
public final class FontState {
    public final int style;
    public Typeface typeface;
    public boolean loaded;

    public FontState(int style) {
        this.style = style;
    }
}
