package app.core;

import android.view.ViewTreeObserver;

import androidx.compose.ui.input.InputModeManager;
import androidx.compose.ui.node.Owner;

/**
 * Forwards view-tree touch-mode changes into the shared input-mode state of its owner (compose-ui's
 * AndroidComposeView, as its Owner).
 */
public final class TouchModeListener implements ViewTreeObserver.OnTouchModeChangeListener {

  public final Owner owner;
  public TouchModeListener(Owner view) {
    this.owner = view;
  }
  @Override
  public final void onTouchModeChanged(boolean newMode) {
    InputModeManager manager = owner.getInputModeManager();
    // touch mode maps to 1, otherwise 2
    int mode = newMode ? 1 : 2;
    // Fails fast with a NullPointerException if the owner has no input mode manager.
    manager.getClass();
    ComposeBridges.setInputMode(manager, mode);
  }
}
