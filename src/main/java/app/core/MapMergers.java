package app.core;

/** The map-field schemas: lite messages' MapMerger, and the full runtime's, loaded by name (null when it is absent). */
public final class MapMergers {
    public static final MapMerger lite = new MapMerger();
    public static final MapMerger full;

    static {
        MapMerger schema = null;
        try {
            schema = (MapMerger) Class.forName("com.google.protobuf.MapFieldSchemaFull").getDeclaredConstructor().newInstance();
        } catch (Exception e) {
        }
        full = schema;
    }

    private MapMergers() {
    }
}
