package app.core;

import androidx.lifecycle.LifecycleOwner;

/** A lifecycle owner that effects and back callbacks are registered against. */
public interface LifecycleHost extends LifecycleOwner {
}
