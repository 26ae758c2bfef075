/*
 * Joins CoroutineScope and Continuation into a single type, adding no members of its own.
 */
package app.core;

import kotlinx.coroutines.CoroutineScope;

public interface CombinedInterface extends CoroutineScope, kotlin.coroutines.Continuation {
}
