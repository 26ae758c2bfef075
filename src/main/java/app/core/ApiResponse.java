package app.core;

/** A shared default built once with its kind (UiConstants.DefaultSpec is kind 17). */
public class ApiResponse {
    public final int kind;

    /** As a call tracker: the pending results of queued API methods, each with whether it was a call that must complete. */
    public final Object resultMap = java.util.Collections.synchronizedMap(new java.util.WeakHashMap());

    public ApiResponse(int kind) {
        this.kind = kind;
    }

    /**
     * Why instances of the class can't be made without a constructor, or null when they can:
     * interfaces and abstract classes can't be.
     */
    public static String checkInstantiable(Class<?> type) {
        int modifiers = type.getModifiers();
        if (java.lang.reflect.Modifier.isInterface(modifiers)) {
            return "Interfaces can't be instantiated: " + type.getName();
        }
        if (java.lang.reflect.Modifier.isAbstract(modifiers)) {
            return "Abstract classes can't be instantiated: " + type.getName();
        }
        return null;
    }
}
