package app.core;

/** What ViewModelAdapter hands to ViewModelBase; no caller reads a member of it. */
public final class ViewModelParams {
}
