/*
 * Wraps another TransformationMethod and, outside the layout editor, runs the text through
 * EmojiCompat after the wrapped transformation has been applied. Focus changes are passed straight
 * to the wrapped method when one is set.
 */
package app.core;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

public final class BidiTransformationMethod implements TransformationMethod {
    public final TransformationMethod wrapped;

    public BidiTransformationMethod(TransformationMethod transformationMethod) {
        this.wrapped = transformationMethod;
    }

    public final CharSequence getTransformation(CharSequence charSequence, View view) {
        TransformationMethod transformationMethod = this.wrapped;
        if (!view.isInEditMode()) {
            if (transformationMethod != null) {
                charSequence = transformationMethod.getTransformation(charSequence, view);
            }
            // Emoji processing happens only once EmojiCompat reports load state 1 (loaded); before
            // that, or for null text, the wrapped result is returned unchanged.
            return (charSequence == null || androidx.emoji2.text.EmojiCompat.get().getLoadState() != 1) ? charSequence : androidx.emoji2.text.EmojiCompat.get().process(charSequence);
        }
        return charSequence;
    }

    public final void onFocusChanged(View view, CharSequence charSequence, boolean z, int i, Rect rect) {
        TransformationMethod transformationMethod = this.wrapped;
        if (transformationMethod != null) {
            transformationMethod.onFocusChanged(view, charSequence, z, i, rect);
        }
    }
}
