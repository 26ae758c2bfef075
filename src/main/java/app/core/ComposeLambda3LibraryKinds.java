package app.core;

import android.graphics.Canvas;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.snapshots.SnapshotStateList;

/**
 * ComposeLambda3's kinds 1 and 2, moved aside verbatim: compose-ui's AndroidViewHolder draw lambda (it sets
 * AndroidViewHolder's private isDrawing) and an effect over ListEntry (claimed by another helper, not written).
 * They stay out of the build; no ComposeLambda3 the app creates has one of these kinds.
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
            case 2: {
                DisposableEffectScope scope = (DisposableEffectScope) obj;
                return new EffectHandle((SnapshotStateList) owner.first, owner.second, (ListEntry) owner.third, 1);
            }
            default:
                throw new IllegalArgumentException("ComposeLambda3 kind " + owner.kind);
        }
    }
}
