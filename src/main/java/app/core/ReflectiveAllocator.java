/*
 * Creates instances of a class by calling a reflected allocation method on a held receiver. The
 * call happens only after ApiResponse.checkInstantiable returns no reason to refuse the type. The
 * method and receiver are fixed at construction.
 */
package app.core;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveAllocator extends InstanceAllocator {
    public final Method allocateMethod;
    public final Object instance;

    public ReflectiveAllocator(Method allocateMethod, Object instance) {
        this.allocateMethod = allocateMethod;
        this.instance = instance;
    }

    @Override
    public final Object newInstance(Class rawType) throws IllegalAccessException,
            InvocationTargetException {
        String exclusionReason = ApiResponse.checkInstantiable(rawType);
        // Any non-null reason aborts with an AssertionError that carries the reason text.
        if (exclusionReason != null) {
            throw new AssertionError("UnsafeAllocator is used for non-instantiable type: "
                    + exclusionReason);
        }
        // The class is passed as the single argument. An exception thrown inside the method
        // arrives wrapped in InvocationTargetException.
        return allocateMethod.invoke(this.instance, new Object[]{rawType});
    }
}
