package app.core;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

/**
 * Finds the Unsafe instance through its static field, for callers that may not call getUnsafe.
 */
public final class UnsafeLookup implements PrivilegedExceptionAction<Unsafe> {
    @Override
    public Unsafe run() throws Exception {
        for (Field field : Unsafe.class.getDeclaredFields()) {
            if (field.getType() == Unsafe.class && java.lang.reflect.Modifier.isStatic(field.getModifiers())) {
                field.setAccessible(true);
                return (Unsafe) field.get(null);
            }
        }
        throw new NoSuchFieldError("the Unsafe");
    }
}
