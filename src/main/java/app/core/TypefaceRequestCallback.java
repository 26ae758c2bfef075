/*
 * Font callback that stores the retrieved typeface, restyled with the state's style, into
 * FontState, marks loading done, and forwards the outcome to a TextAppearanceFontCallback.
 */
package app.core;

import android.graphics.Typeface;
import androidx.core.content.res.ResourcesCompat;
import com.google.android.material.resources.TextAppearanceFontCallback;

public final class TypefaceRequestCallback extends ResourcesCompat.FontCallback {
    public final FontState fontState;
    public final TextAppearanceFontCallback arrowIcons;

    public TypefaceRequestCallback(FontState fontState, TextAppearanceFontCallback arrowIcons) {
        this.fontState = fontState;
        this.arrowIcons = arrowIcons;
    }

    @Override
    public final void onFontRetrievalFailed(int i) {
        // Marked loaded on failure too, so the typeface field keeps its earlier value.
        this.fontState.loaded = true;
        this.arrowIcons.onFontRetrievalFailed(i);
    }

    @Override
    public final void onFontRetrieved(Typeface typeface) {
        FontState fontState = this.fontState;
        // Typeface.create applies fontState.style to the family that was fetched.
        fontState.typeface = Typeface.create(typeface, fontState.style);
        fontState.loaded = true;
        this.arrowIcons.onFontRetrieved(fontState.typeface, false);
    }
}
