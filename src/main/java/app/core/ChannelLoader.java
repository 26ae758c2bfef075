/*
 * Closeable loader whose load takes a flag, a two-argument block and a continuation.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface ChannelLoader extends AutoCloseable {
    Object load(boolean flag, Function2 block, ContinuationImpl continuation);
}
