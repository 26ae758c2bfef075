package app.core

/** Holds the target VisibilityAnimatorListener2 marks as animating while its animation runs. */
class AnimationHost(@JvmField val target: Target) {
    interface Target {
        fun setAnimating(animating: Boolean)
    }
}
