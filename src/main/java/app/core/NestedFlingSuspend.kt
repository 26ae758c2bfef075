package app.core

import app.core.ScrollingLogic
import app.core.PackedVelocity

internal suspend fun nestedFlingSuspend(logic: ScrollingLogic, availableVelocity: Long): PackedVelocity {
    val currentDelay = availableVelocity
    val available = PackedVelocity.d(currentDelay, logic.f.b(currentDelay).a)
    // logic.a is called exactly once; its field a feeds both later steps.
    val velocityLeft = logic.a(available).a
    val consumedByParents = logic.f.a(PackedVelocity.d(available, velocityLeft), velocityLeft).a
    return PackedVelocity(PackedVelocity.d(currentDelay, PackedVelocity.d(velocityLeft, consumedByParents)))
}
