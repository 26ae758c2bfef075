package app.core;

import androidx.compose.ui.geometry.Rect;

/**
 * Callbacks for a transport's lifecycle, from start and subscribe through pause, resume and
 * replace to completion and close.
 */
public interface TransportCallbacks {
    void onStart(PackedSize size, StartParams params, DispatchLambda2 dispatch, StartHandle handle);

    void onError(Rect shape);

    void onSubscribe(PackedSize size, LineMapper mapper, SubscribeParams params, SubscribeHandle handle, Rect shape, Rect secondShape);

    void onComplete();

    void onPause();

    void onResume();

    void onReplace(PackedSize size, PackedSize replacement);

    void onClose();
}
