package app.core;

/** A marker value (AbstractMarkerBase is one). */
public interface MarkerValue {
}
