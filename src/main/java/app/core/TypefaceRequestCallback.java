package app.core;

import android.graphics.Typeface;

/**
 * Stores the font load result in FontState and forwards the outcome to arrowIcons.
 */
public final class TypefaceRequestCallback extends FontLoadCallback {
    public final FontState fontState;
    public final ArrowIcons arrowIcons;

    public TypefaceRequestCallback(FontState fontState, ArrowIcons arrowIcons) {
        this.fontState = fontState;
        this.arrowIcons = arrowIcons;
    }

    @Override
    public final void onFontRetrievalFailed(int i) {
        // Failure also sets loaded, so loaded means the attempt finished, not that it succeeded.
        this.fontState.loaded = true;
        this.arrowIcons.onRetrievalFailed(i);
    }

    @Override
    public final void onFontRetrieved(Typeface typeface) {
        FontState fontState = this.fontState;
        // The stored style is applied to the retrieved typeface before it is saved and forwarded.
        fontState.typeface = Typeface.create(typeface, fontState.style);
        fontState.loaded = true;
        this.arrowIcons.onRetrieved(fontState.typeface, false);
    }
}
