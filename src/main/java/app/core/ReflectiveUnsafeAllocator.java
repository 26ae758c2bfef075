/*
 * Creates instances of a class by invoking a reflected static Method, but only after
 * ApiResponse.checkInstantiable reports no problem with that class.
 */
package app.core;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveUnsafeAllocator extends InstanceAllocator {
   public final Method field;

   public ReflectiveUnsafeAllocator(Method field) {
      this.field = field;
   }

   @Override
   public final Object newInstance(Class rawType) throws IllegalAccessException, InvocationTargetException {
      String problem = ApiResponse.checkInstantiable(rawType);
      // A non-null message means the type can't be instantiated. It is rethrown as an
      // AssertionError carrying that message.
      if (problem != null) {
         throw new AssertionError("UnsafeAllocator is used for non-instantiable type: ".concat(problem));
      }
      Object[] args = {rawType, Object.class};
      // The method is called statically, with a null receiver, and takes the target class and
      // Object.class as its two arguments.
      return this.field.invoke(null, args);
   }
}
