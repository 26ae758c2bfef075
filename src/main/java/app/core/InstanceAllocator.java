package app.core;

import com.google.gson.internal.UnsafeAllocator;

/**
 * Gson's allocator of instances without a constructor call; ReflectiveAllocator is one.
 */
public abstract class InstanceAllocator extends UnsafeAllocator {
}
