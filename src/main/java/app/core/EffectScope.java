package app.core;

import kotlinx.coroutines.CoroutineScope;

/** A coroutine scope made from a context (gw1.a). */
public interface EffectScope extends CoroutineScope {
}
