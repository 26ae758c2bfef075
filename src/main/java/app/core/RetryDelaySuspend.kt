package app.core

import app.core.ScrollingLogic
import app.core.ax1

internal suspend fun retryDelaySuspend(policy: ScrollingLogic, initialDelay: Long): ax1 {
    val currentDelay = initialDelay
    val backoffDelay = ax1.d(currentDelay, policy.f.b(currentDelay).a)
    // policy.a is called exactly once; its field a feeds both later steps.
    val consumed = policy.a(backoffDelay).a
    val remaining = policy.f.a(ax1.d(backoffDelay, consumed), consumed).a
    return ax1(ax1.d(currentDelay, ax1.d(consumed, remaining)))
}
