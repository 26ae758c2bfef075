package app.core

import kotlin.coroutines.CoroutineContext

/**
 * The scope a TextClassifierHelper is built for: the context its classifications run in
 * (fetchDurationJob).
 */
interface ClassifierScope : CoroutineContext
