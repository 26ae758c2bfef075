package app.core;

/** What ManagedResource.openChannel opens; no caller reads a member of it. */
public interface ContentSource {
}
