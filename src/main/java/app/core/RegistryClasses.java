package app.core;

/**
 * The full extension registry class when it is on the class path, else null.
 */
public final class RegistryClasses {
    public static final Class emptyRegistryClass = find("com.google.protobuf.ExtensionRegistry");

    private static Class find(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
