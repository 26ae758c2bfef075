package app.core;

/**
 * The full runtime's message base class and the unknown-field schemas. The full runtime's are loaded by name and stay
 * null when it is absent (it is not bundled here).
 */
public final class ProtoSchemaUtils {
    public static final Class generatedMessageClass = load("com.google.protobuf.GeneratedMessageV3");
    public static final UnknownFieldsHandler liteUnknownFieldSchema = new UnknownFieldSetHelper();
    public static final UnknownFieldsHandler fullUnknownFieldSchema;

    static {
        UnknownFieldsHandler schema = null;
        try {
            Class cls = load("com.google.protobuf.UnknownFieldSetSchema");
            if (cls != null) {
                schema = (UnknownFieldsHandler) cls.getConstructor().newInstance();
            }
        } catch (Exception e) {
        }
        fullUnknownFieldSchema = schema;
    }

    private ProtoSchemaUtils() {
    }

    private static Class load(String name) {
        try {
            return Class.forName(name);
        } catch (Throwable e) {
            return null;
        }
    }
}
