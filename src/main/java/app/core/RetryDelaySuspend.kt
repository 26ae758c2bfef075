package app.core

import app.core.ScrollingLogic
import app.core.PackedVelocity

internal suspend fun retryDelaySuspend(policy: ScrollingLogic, initialDelay: Long): PackedVelocity {
    val currentDelay = initialDelay
    val backoffDelay = PackedVelocity.d(currentDelay, policy.f.b(currentDelay).a)
    // policy.a is called exactly once; its field a feeds both later steps.
    val consumed = policy.a(backoffDelay).a
    val remaining = policy.f.a(PackedVelocity.d(backoffDelay, consumed), consumed).a
    return PackedVelocity(PackedVelocity.d(currentDelay, PackedVelocity.d(consumed, remaining)))
}
