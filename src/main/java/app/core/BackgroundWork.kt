package app.core

import java.util.concurrent.Executor
import java.util.concurrent.Executors

// The view model's background work: one thread, so work runs in the order it was handed in.
class BackgroundWork(val executor: Executor = Executors.newSingleThreadExecutor())
