package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * ViewCallback2's library kinds, moved aside verbatim: compose-ui's PopupLayout lambdas calling the private
 * PopupLayout.setParentLayoutCoordinates (0) and the private IntSize(long) constructor and IntSize.packedValue field,
 * with the mangled setPopupContentSize-fhxjrPA (1), in ui-android and ui-unit 1.9.0. They stay out of the build; the
 * app builds no ViewCallback2.
 */
final class ViewCallback2LibraryKinds implements Function1 {
  public final int adding;
  public final ViewTracker popup;

  ViewCallback2LibraryKinds(ViewTracker tracker, int i) {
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
      default:
        throw new IllegalArgumentException("ViewCallback2 kind " + this.adding);
    }
  }
}
