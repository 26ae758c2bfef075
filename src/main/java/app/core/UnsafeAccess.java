package app.core;

import app.core.xk0;
import app.core.zk0;

import java.util.List;

/* Summary: Abstract base for clearing, writing and reading list fields by offset. */
public abstract class UnsafeAccess {
   public static final zk0 safeAccess;
   public static final xk0 unsafe;

   public abstract void clearField(long long1, Object object);

   public abstract List readList(long offset, Object instance);

   public abstract void writeField(Object object, long long1, Object object1);

   static {
      unsafe = new xk0();
      safeAccess = new zk0();
   }
}
