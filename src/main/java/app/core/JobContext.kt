package app.core

import kotlin.coroutines.CoroutineContext

// The context a ComposeWindowHost coroutine runs in (its constructor's first parameter).
interface JobContext : CoroutineContext
