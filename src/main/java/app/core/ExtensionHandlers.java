package app.core;

/** The extension schemas: lite messages' own, and the full runtime's, loaded by name (null when it is absent). */
public final class ExtensionHandlers {
    public static final ExtensionHandler lite = new ExtensionHandler();
    public static final ExtensionHandler full;

    static {
        ExtensionHandler schema = null;
        try {
            schema = (ExtensionHandler) Class.forName("com.google.protobuf.ExtensionSchemaFull").getDeclaredConstructor().newInstance();
        } catch (Exception e) {
        }
        full = schema;
    }

    private ExtensionHandlers() {
    }
}
