package app.core;

/**
 * Marker type that adds no members beyond JsonValue.
 */
public interface EventMarker extends JsonValue {
}
