/*
 * Hosts a dialog's Compose content, centring its first child in the window and choosing which
 * system-bar insets reach it. Measuring caps the child at the available size minus padding, and
 * layout then centres it. If the content outgrows a wrap-content window, the window draws system
 * bar backgrounds and, without usePlatformDefaultWidth, fills its parent. The suppressions allow
 * overriding AbstractComposeView's internal measure and layout hooks under their module-suffixed
 * JVM names.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "INAPPLICABLE_JVM_NAME")

package app.core

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

class DialogLayout(
    context: Context,
    val window: Window
) : AbstractComposeView(context),
    OnApplyWindowInsetsListener {

    /**
     * Read as Compose state, so setting a new lambda recomposes Content.
     */
    val content: MutableState<@Composable () -> Unit> = mutableStateOf<@Composable () -> Unit>({})
    /**
     * While false, attaching the view to a window doesn't start composing.
     */
    var shouldCreateComposition: Boolean = false

    /**
     * When true, measuring skips the extra-pixel allowance and an overflowing dialog keeps its
     * window size.
     */
    var usePlatformDefaultWidth: Boolean = false
    /**
     * When true, insets pass through untouched and overflow handling is skipped.
     */
    var decorFitsSystemWindows: Boolean = false
    var secureFlag: Boolean = false

    @Composable
    override fun Content() {
        content.value()
    }

    override val shouldCreateCompositionOnAttachedToWindow: Boolean
        get() = shouldCreateComposition

    init {
        // The view is its own insets listener, so onApplyWindowInsets decides what the child
        // receives.
        ViewCompat.setOnApplyWindowInsetsListener(this, this)
        ViewCompat.setWindowInsetsAnimationCallback(this, DialogInsetsCallback(this, 1))
    }

    /**
     * Unless decorFitsSystemWindows is set, the gap between the child and each edge is taken off
     * the insets, e.g. width 1080 and child.right 1040 give 40 on the right; negative gaps count
     * as 0.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat =
        if (decorFitsSystemWindows) {
            insets
        } else {
            val child = getChildAt(0)
            val systemBarsLeft = maxOf(0, child.left)
            val systemBarsTop = maxOf(0, child.top)
            val systemBarsRight = maxOf(0, width - child.right)
            val systemBarsBottom = maxOf(0, height - child.bottom)
            if (systemBarsLeft == 0 && systemBarsTop == 0 && systemBarsRight == 0 && systemBarsBottom == 0) {
                insets
            } else {
                insets.inset(
                    systemBarsLeft,
                    systemBarsTop,
                    systemBarsRight,
                    systemBarsBottom
                )
            }
        }

    @JvmName("internalOnLayout\$ui_release")
    override fun internalOnLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val child = getChildAt(0) ?: return
        val totalHorizontalPadding = getPaddingLeft() + getPaddingRight()
        val totalVerticalPadding = getPaddingTop() + getPaddingBottom()
        val contentWidth = child.measuredWidth + totalHorizontalPadding
        val contentHeight = child.measuredHeight + totalVerticalPadding
        // With r-l 1080, child width 800 and padding 20 each side, contentWidth is 840 and the
        // left edge is (1080-840)/2+20 = 140.
        val contentLeft =
            (r - l - contentWidth) / 2 + getPaddingLeft()
        val contentTop =
            (b - t - contentHeight) / 2 + getPaddingTop()
        child.layout(
            contentLeft,
            contentTop,
            contentLeft + child.measuredWidth,
            contentTop + child.measuredHeight
        )
    }

    @JvmName("internalOnMeasure\$ui_release")
    override fun internalOnMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val child = getChildAt(0)
        if (child == null) {
            super.internalOnMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }

        val widthSize = View.MeasureSpec.getSize(widthMeasureSpec)
        val heightSize = View.MeasureSpec.getSize(heightMeasureSpec)
        val heightMode = View.MeasureSpec.getMode(heightMeasureSpec)

        // A wrap-content window may give the child one pixel more than the available height
        var adjustedHeightSize = heightSize
        // As the child is capped only with AT_MOST, the extra pixel lets content needing the full
        // height measure past heightSize, which the overflow check below detects.
        if (heightMode == View.MeasureSpec.AT_MOST && !usePlatformDefaultWidth && !decorFitsSystemWindows) {
            val lp = window.attributes
            if (lp.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
                adjustedHeightSize = heightSize + 1
            }
        }

        val totalHorizontalPadding = getPaddingLeft() + getPaddingRight()
        val totalVerticalPadding = getPaddingTop() + getPaddingBottom()
        val maxDialogWidth = widthSize - totalHorizontalPadding
        val maxDialogHeight = adjustedHeightSize - totalVerticalPadding
        // UNSPECIFIED specs pass through; others become AT_MOST caps of size minus padding, never
        // below 0.
        val adjustedParentWidthMeasureSpec = if (View.MeasureSpec.getMode(widthMeasureSpec) != View.MeasureSpec.UNSPECIFIED) {
            View.MeasureSpec.makeMeasureSpec(maxDialogWidth.coerceAtLeast(0), View.MeasureSpec.AT_MOST)
        } else widthMeasureSpec
        val adjustedParentHeightMeasureSpec = if (heightMode != View.MeasureSpec.UNSPECIFIED) {
            View.MeasureSpec.makeMeasureSpec(maxDialogHeight.coerceAtLeast(0), View.MeasureSpec.AT_MOST)
        } else heightMeasureSpec
        child.measure(adjustedParentWidthMeasureSpec, adjustedParentHeightMeasureSpec)
        // EXACTLY keeps the spec size, AT_MOST caps child plus padding at it (600 plus 40 under
        // 1000 gives 640), and UNSPECIFIED takes child plus padding.
        val measuredWidth = View.MeasureSpec.getMode(widthMeasureSpec).let { widthMode ->
            when (widthMode) {
                View.MeasureSpec.EXACTLY -> widthSize
                View.MeasureSpec.AT_MOST -> minOf(
                    widthSize,
                    child.measuredWidth + totalHorizontalPadding
                )
                else -> child.measuredWidth + totalHorizontalPadding
            }
        }
        // Uses heightSize, so the extra pixel never enlarges this view.
        val measuredHeight = when (heightMode) {
            View.MeasureSpec.EXACTLY -> heightSize
            View.MeasureSpec.AT_MOST -> {
                minOf(
                    heightSize,
                    child.measuredHeight + totalVerticalPadding
                )
            }
            else -> child.measuredHeight + totalVerticalPadding
        }
        setMeasuredDimension(measuredWidth, measuredHeight)

        // Draw the system bar backgrounds if the dialog content is taller than the available height
        if (!decorFitsSystemWindows) {
            // Only a wrap-content window is changed, and it is set to match its parent unless
            // usePlatformDefaultWidth is true.
            val childHeight = child.measuredHeight + totalVerticalPadding
            if (childHeight > heightSize) {
                val lp = window.attributes
                if (lp.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    if (!usePlatformDefaultWidth) {
                        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    }
                }
            }
        }
    }
}
