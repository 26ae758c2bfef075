/*
 * Function-reference object for the integer max of two values: invoke unboxes each argument as a
 * Number and returns the larger int, so 3 and 7 give 7.
 */
package app.core;

import kotlin.jvm.functions.Function2;

/** The {@code (Integer, Integer) -> Integer::max} lambda. */
public final class IntMaxFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements Function2 {
  public static final IntMaxFunction MAX = new IntMaxFunction(2, CoroutineIntrinsics.class, "max",
      "max(II)I", 1);

  public IntMaxFunction(int arity, Class owner, String name, String descriptor, int
      flags) {
    super(arity, owner, name, descriptor, flags);
  }

  @Override
  public final Object invoke(Object a, Object b) {
    return Math.max(((Number) a).intValue(), ((Number) b).intValue());
  }
}
