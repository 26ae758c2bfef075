package app.core;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import androidx.compose.ui.window.PopupLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ViewCallback2 extends Lambda implements Function1 {
  public final int adding;
  public final PopupLayout popup;
  public ViewCallback2(PopupLayout tracker, int i) {
    super(1);
    this.adding = i;
    this.popup = tracker;
  }

  @Override
  public final Object invoke(Object obj) {
    switch (this.adding) {
      // Kinds 0 and 1 (compose-ui's PopupLayout: the private setParentLayoutCoordinates and IntSize(long)) run
      // through PopupLayout's public updateParentLayoutCoordinates (which
      // sets the parent coordinates and updates the parent bounds, as compose-ui's own Popup lambda does) and the
      // popupContentSize setter.
      case 0: {
        androidx.compose.ui.layout.LayoutCoordinates parent = ((androidx.compose.ui.layout.LayoutCoordinates) obj).getParentLayoutCoordinates();
        // Throws if the reported coordinates have no parent.
        Intrinsics.checkNotNull(parent);
        this.popup.updateParentLayoutCoordinates(parent);
        return Unit.INSTANCE;
      }
      case 1: {
        // The position is recomputed right after storing the size, because placement depends on
        // the new content size.
        ComposeBridges.setPopupContentSize(this.popup, obj);
        this.popup.updatePosition();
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
