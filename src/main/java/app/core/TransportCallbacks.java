/*
 * Declares callbacks over Compose text-input types: a start call taking a TextFieldValue,
 * ImeOptions and two function handlers; an update carrying OffsetMapping, TextLayoutResult and two
 * Rects; a replace call with old and new values; a single-Rect call; and four no-argument calls.
 */
package app.core;

import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.input.ImeOptions;
import androidx.compose.ui.text.input.OffsetMapping;
import kotlin.jvm.functions.Function1;

public interface TransportCallbacks {
    void onStart(TextFieldValue size, ImeOptions params, Function1 dispatch, Function1 handle);

    void onError(Rect shape);

    void onSubscribe(TextFieldValue size, OffsetMapping mapper, TextLayoutResult params, Function1 handle, Rect shape, Rect secondShape);

    void onComplete();

    void onPause();

    void onResume();

    void onReplace(TextFieldValue size, TextFieldValue replacement);

    void onClose();
}
