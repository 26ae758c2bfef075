package app.core

import kotlinx.coroutines.Job

// One run of SwapInvokeContinuation: the job it runs in and the value its factory made for it.
class SwapState(@JvmField val job: Job, @JvmField val value: Any?)
