package app.core

/** A frame callback: kind 6 (FrameClockLoop's) only waits for the frame and does nothing in it. */
class EffectKey(private val kind: Int) : (Long) -> Unit {
    override fun invoke(frameTimeMillis: Long) {
    }
}
