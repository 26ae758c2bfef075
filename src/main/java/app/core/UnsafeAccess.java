package app.core;

import java.util.List;

/* Summary: Abstract base for clearing, writing and reading list fields by offset. */
public abstract class UnsafeAccess {
   public static final ListFieldAccessor safeAccess;
   public static final ListFieldMerger unsafe;

   public abstract void clearField(long long1, Object object);

   public abstract List readList(long offset, Object instance);

   public abstract void writeField(Object object, long long1, Object object1);

   static {
      unsafe = new ListFieldMerger();
      safeAccess = new ListFieldAccessor();
   }
}
