package app.core;

import android.graphics.Canvas;

/**
 * ComposeLambda3's kind 1, kept here verbatim: compose-ui's AndroidViewHolder draw lambda (it sets
 * AndroidViewHolder's private isDrawing). It stays out of the build; no ComposeLambda3 the app creates has this kind.
 */
final class ComposeLambda3LibraryKinds {
    static Object invoke(ComposeLambda3 owner, Object obj) {
        switch (owner.kind) {
            case 1: {
                CanvasHandle canvasHandle = ((DrawingScope) obj).getDrawContext().getCanvas();
                ViewHolderBase viewHolder = (EmbeddedViewHolder) owner.first;
                // 8 is View.GONE, so a gone view is not drawn at all.
                if (viewHolder.getView().getVisibility() != 8) {
                    // The drawing flag is raised only for this draw. It is cleared even when no
                    // handler is attached.
                    viewHolder.drawing = true;
                    HoverTrackingView handler = ((CallbackImpl) owner.second).handler;
                    if (handler == null) {
                        handler = null;
                    }
                    if (handler != null) {
                        Canvas canvas = CanvasUtils.asAndroidCanvas(canvasHandle);
                        handler.getAndroidViewsHandler$ui_release().getClass();
                        ((EmbeddedViewHolder) owner.third).draw(canvas);
                    }
                    viewHolder.drawing = false;
                }
                return UnitResult.INSTANCE;
            }
            default:
                throw new IllegalArgumentException("ComposeLambda3 kind " + owner.kind);
        }
    }
}
