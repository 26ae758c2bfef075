package app.core;

import android.view.ViewTreeObserver;

/**
 * Forwards view-tree touch-mode changes into the shared input-mode state.
 */
public final class TouchModeListener implements ViewTreeObserver.OnTouchModeChangeListener {

  public final HoverTrackingView owner;
  public TouchModeListener(HoverTrackingView view) {
    this.owner = view;
  }
  @Override
  public final void onTouchModeChanged(boolean newMode) {
    InputModeManager manager = owner.inputModeManager;
    // touch mode maps to 1, otherwise 2
    int mode = newMode ? 1 : 2;
    // Fails fast with a NullPointerException if the owner has no input mode manager.
    manager.getClass();
    InputMode inputMode = new InputMode(mode);
    manager.inputModeState.setValue(inputMode);
  }
}
