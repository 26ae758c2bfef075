package app.core;

/** A view-model entry a ViewModelHost registers and provides by name. */
public abstract class ViewModelEntry {
}
