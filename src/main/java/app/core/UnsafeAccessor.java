/*
 * Finds the sun.misc.Unsafe instance by reflection: it scans the class's declared fields and reads
 * each one statically until a value is an Unsafe. Returns null when no field holds one. run
 * provides the same lookup as a PrivilegedExceptionAction.
 */
package app.core;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public final class UnsafeAccessor implements PrivilegedExceptionAction {

    public static Unsafe findUnsafe() throws IllegalAccessException {
        Field[] fields = Unsafe.class.getDeclaredFields();
        int length = fields.length;
        for (int i = 0; i < length; i++) {
            Field field = fields[i];
            // Made accessible first, because the field holding the instance may be private.
            field.setAccessible(true);
            Object obj = field.get(null);
            // Fields whose values are not Unsafe are skipped, and the loop moves on to the next
            // field.
            if (Unsafe.class.isInstance(obj)) {
                return Unsafe.class.cast(obj);
            }
        }
        return null;
    }

    @Override // java.security.PrivilegedExceptionAction
    public final Object run() throws IllegalAccessException {
        return findUnsafe();
    }
}
