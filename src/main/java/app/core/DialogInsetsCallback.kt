package app.core

import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat

/**
 * The dialog's insets-animation callback: while the keyboard or the system bars animate, the child
 * gets the insets and bounds less the gap around it, as [DialogLayout.onApplyWindowInsets] gives them.
 */
class DialogInsetsCallback(private val layout: DialogLayout, dispatchMode: Int) :
    WindowInsetsAnimationCompat.Callback(dispatchMode) {

    override fun onProgress(
        insets: WindowInsetsCompat,
        runningAnimations: MutableList<WindowInsetsAnimationCompat>
    ): WindowInsetsCompat = layout.onApplyWindowInsets(layout, insets)

    override fun onStart(
        animation: WindowInsetsAnimationCompat,
        bounds: WindowInsetsAnimationCompat.BoundsCompat
    ): WindowInsetsAnimationCompat.BoundsCompat {
        if (layout.decorFitsSystemWindows) return bounds
        val child = layout.getChildAt(0)
        val gap = Insets.of(
            maxOf(0, child.left),
            maxOf(0, child.top),
            maxOf(0, layout.width - child.right),
            maxOf(0, layout.height - child.bottom)
        )
        return if (gap == Insets.NONE) bounds else bounds.inset(gap)
    }
}
