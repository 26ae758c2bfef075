package app.core

import app.core.ScrollingLogic
import app.core.PackedVelocity

internal suspend fun nestedFlingSuspend(logic: ScrollingLogic, availableVelocity: Long): PackedVelocity {
    val available = PackedVelocity.d(availableVelocity, logic.f.b(availableVelocity).a)
    // logic.a is called exactly once; its field a feeds both later steps.
    val velocityLeft = logic.a(available).a
    val consumedByParents = logic.f.a(PackedVelocity.d(available, velocityLeft), velocityLeft).a
    return PackedVelocity(PackedVelocity.d(availableVelocity, PackedVelocity.d(velocityLeft, consumedByParents)))
}
