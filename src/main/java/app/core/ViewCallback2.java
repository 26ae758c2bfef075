package app.core;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ViewCallback2 extends Lambda implements Function1 {
  public final int adding;
  public final ViewTracker popup;
  public ViewCallback2(ViewTracker tracker, int i) {
    super(1);
    this.adding = i;
    this.popup = tracker;
  }

  @Override
  public final Object invoke(Object obj) {
    switch (this.adding) {
      case 0: {
        LayoutCoordinates parent = ((LayoutCoordinates) obj).getParentLayoutCoordinates();
        // Throws if the reported coordinates have no parent.
        Intrinsics.checkNotNull(parent);
        this.popup.setParentLayoutCoordinates(parent);
        return Unit.INSTANCE;
      }
      case 1: {
        long packedSize = ((IntSize) obj).packedValue;
        IntSize size = new IntSize(packedSize);
        ViewTracker tracker = this.popup;
        // The position is recomputed right after storing the size, because placement depends on
        // the new content size.
        tracker.setPopupContentSize_fhxjrPA(size);
        tracker.updatePosition();
        return Unit.INSTANCE;
      }
      default: {
        // Runs the action on the view's thread, posting it when called from elsewhere
        Function0 action = (Function0) obj;
        // The tracker is itself a View, so its handler identifies the thread the action must run
        // on.
        View view = this.popup;
        Handler handler = view.getHandler();
        // A detached view has no handler. In that case the action runs inline only on a thread
        // without a looper. On a looper thread it is neither run nor posted.
        if ((handler != null ? handler.getLooper() : null) == Looper.myLooper()) {
          action.invoke();
        } else {
          Handler viewHandler = view.getHandler();
          if (viewHandler != null) {
            viewHandler.post(new DispatchRunnable(2, action));
          }
        }
        return Unit.INSTANCE;
      }
    }
  }
}
