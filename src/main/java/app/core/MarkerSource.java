package app.core;

/** A source of markers (AbstractMarkerBase is one). */
public interface MarkerSource {
}
