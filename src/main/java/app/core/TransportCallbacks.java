package app.core;

import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.geometry.Rect;

/**
 * Callbacks for a transport's lifecycle, from start and subscribe through pause, resume and
 * replace to completion and close.
 */
public interface TransportCallbacks {
    void onStart(TextFieldValue size, StartParams params, DispatchLambda2 dispatch, StartHandle handle);

    void onError(Rect shape);

    void onSubscribe(TextFieldValue size, LineMapper mapper, SubscribeParams params, SubscribeHandle handle, Rect shape, Rect secondShape);

    void onComplete();

    void onPause();

    void onResume();

    void onReplace(TextFieldValue size, TextFieldValue replacement);

    void onClose();
}
