@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package app.core

import android.graphics.drawable.Drawable
import android.graphics.drawable.Icon
import androidx.compose.foundation.isPlatformMagnifierSupported
import androidx.compose.foundation.layout.ModifierLocalConsumedWindowInsets
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.magnifier
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.computeSizeForDefaultText
import androidx.compose.foundation.text.selection.MagnifierSpringSpec
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.foundation.text.selection.animatedSelectionMagnifier
import androidx.compose.foundation.text.selection.calculateSelectionMagnifierCenterAndroid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layout
import androidx.compose.ui.modifier.ModifierLocalConsumer
import androidx.compose.ui.modifier.ModifierLocalReadScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

// The parts ComposeLambda10 (Foundation's text context menu items, text field magnifier and min
// size, window insets padding) takes, on Foundation's and compose-ui's public and internal types.

typealias PackedColor = Color
typealias PackedOffset = IntSize
typealias TextSelectionManager = TextFieldSelectionManager
typealias StyleSpec = TextStyle
typealias FontResolver = FontFamily.Resolver
typealias FontResolverImpl = FontFamilyResolverImpl
typealias InsetsSource = WindowInsets
typealias InsetsPaddingModifier = androidx.compose.foundation.layout.InsetsPaddingModifier

/** A composable lambda run with an explicit composer, as the restart and slot lambdas call it. */
private fun <A> runContent(content: @Composable (A) -> Unit, arg: A, composer: Composer, changed: Int) {
    (content as (A, Composer, Int) -> Unit)(arg, composer, changed)
}

/** A context menu item's label: one line of text in the item's colour. */
object MenuItemContent {
    private val label: @Composable (Pair<String, Color>) -> Unit = { (text, color) ->
        BasicText(text, style = TextStyle(color = color), maxLines = 1)
    }

    fun ItemLabel(text: String, color: ULong, composer: Composer, changed: Int) =
        runContent(label, text to Color(color), composer, 0)
}

/** A context menu item's leading icon: a drawable (or a remote action's icon) drawn into a 24dp box. */
class MenuIconContent private constructor() {
    private val drawableIcon: @Composable (Drawable) -> Unit = { drawable ->
        Spacer(Modifier.size(24.dp).drawBehind {
            drawIntoCanvas { canvas ->
                drawable.setBounds(0, 0, size.width.toInt(), size.height.toInt())
                drawable.draw(canvas.nativeCanvas)
            }
        })
    }

    private val actionIcon: @Composable (Icon) -> Unit = { icon ->
        val context = LocalContext.current
        val drawable = remember(icon) { icon.loadDrawable(context) }
        if (drawable != null) drawableIcon(drawable)
    }

    fun DrawableIcon(drawable: Drawable, composer: Composer, changed: Int) = runContent(drawableIcon, drawable, composer, 0)

    fun ActionIcon(icon: Icon, composer: Composer, changed: Int) = runContent(actionIcon, icon, composer, 0)

    companion object {
        val instance = MenuIconContent()
    }
}

/** The text field magnifier's centre (kind 16): the selection's magnifier centre for the magnifier's last size. */
class SelectionLambda(private val kind: Int, private val target: Any, private val sizeState: MutableState<*>) : () -> Any? {
    /** The text context menu's select all (kind 1), what follows it (kind 0: nothing more) and autofill (kind 2). */
    constructor(manager: SelectionManager, kind: Int) : this(kind, manager, mutableStateOf(IntSize.Zero))

    override fun invoke(): Any? = when (kind) {
        0 -> Unit
        1 -> (target as SelectionManager).selectAll()
        2 -> (target as SelectionManager).autofill()
        16 -> calculateSelectionMagnifierCenterAndroid(target as TextFieldSelectionManager, sizeState.value as IntSize)
        else -> throw IllegalArgumentException("SelectionLambda kind $kind")
    }
}

/** The magnifier's size callback (kind 1): keeps its size in pixels in the state. */
class DensityLambda(private val density: Density, private val sizeState: MutableState<*>, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(size: Any?): Any? {
        if (kind != 1) throw IllegalArgumentException("DensityLambda kind $kind")
        val dp = size as DpSize
        (sizeState as MutableState<IntSize>).value = with(density) { IntSize(dp.width.roundToPx(), dp.height.roundToPx()) }
        return Unit
    }
}

/** The magnifier's centre and size callback. */
class MagnifierSpec(val center: Function0<*>, val onSizeChanged: Function1<*, *>) {
    // The animated magnifier position's converter and threshold (ComposeLambda2 kind 4): an unspecified offset
    // converts to NaN components, and the animation settles within 0.01 px on each axis.
    companion object {
        @JvmField val converter = FunctionPair<Offset, AnimationVector2D>(
            { o: Offset -> if (o.isSpecified) AnimationVector2D(o.x, o.y) else AnimationVector2D(Float.NaN, Float.NaN) },
            { v: AnimationVector2D -> Offset(v.v1, v.v2) })
        @JvmField val threshold: Long = Offset(0.01f, 0.01f).packedValue
    }
}

object MagnifierDefaults {
    val spec = MagnifierSpringSpec
}

object MagnifierModifiers {
    /** A text magnifier following the spec's centre (animated), where the platform has one. */
    fun magnifier(receiver: Any, spec: MagnifierSpec): Modifier {
        if (!isPlatformMagnifierSupported()) return Modifier
        return Modifier.animatedSelectionMagnifier(
            magnifierCenter = { spec.center() as Offset },
            platformMagnifier = { center ->
                Modifier.magnifier(
                    sourceCenter = { center() },
                    onSizeChanged = { (spec.onSizeChanged as (DpSize) -> Unit)(it) },
                    useTextDefault = true,
                )
            },
        )
    }
}

object StyleFunctions {
    fun resolveDefaults(style: TextStyle, direction: LayoutDirection): TextStyle = androidx.compose.ui.text.resolveDefaults(style, direction)
}

object FontWeightSpec {
    val normal = FontWeight.Normal
}

/** Resolves a font from its style and synthesis values. */
fun FontFamilyResolverImpl.resolve(fontFamily: FontFamily?, weight: FontWeight, style: Int, synthesis: Int) =
    resolve(fontFamily, weight, FontStyle(style), FontSynthesis(synthesis))

/** A text field's minimum size and the inputs it was computed from. */
class MinSizeState {
    lateinit var layoutDirection: LayoutDirection
    lateinit var density: Density
    lateinit var fontResolver: FontFamily.Resolver
    lateinit var style: TextStyle
    var typeface: Any? = null
    var minSize: IntSize = IntSize.Zero
}

object MinSizeCalculator {
    /** The size of one line of default text in the style. */
    fun compute(style: TextStyle, density: Density, resolver: FontFamily.Resolver): IntSize =
        computeSizeForDefaultText(style, density, resolver)
}

/** A layout step (kind 4: the text field's min size): the child gets the min size, kept within the constraints. */
class MeasureLambda(private val target: Any, private val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, measurable: Any?, constraints: Any?): Any? {
        if (kind != 4) throw IllegalArgumentException("MeasureLambda kind $kind")
        val minSize = (target as MinSizeState).minSize
        val c = constraints as Constraints
        val child = c.copy(
            minWidth = minSize.width.coerceIn(c.minWidth, c.maxWidth),
            minHeight = minSize.height.coerceIn(c.minHeight, c.maxHeight),
        )
        val placeable = (measurable as Measurable).measure(child)
        return (scope as MeasureScope).layout(placeable.width, placeable.height) { placeable.placeRelative(0, 0) }
    }
}

/** Modifier.layout with a measure step typed loosely (MeasureLambda). */
fun Modifier.layout(measure: (Any?, Any?, Any?) -> Any?): Modifier =
    layout(measure as MeasureScope.(Measurable, Constraints) -> MeasureResult)

/** Calls block with the consumed window insets each time they change. */
class ConsumedInsetsModifier(private val block: Function1<*, *>) : ModifierLocalConsumer {
    private var oldWindowInsets: WindowInsets? = null

    override fun onModifierLocalsUpdated(scope: ModifierLocalReadScope) {
        val consumed = with(scope) { ModifierLocalConsumedWindowInsets.current }
        if (consumed != oldWindowInsets) {
            oldWindowInsets = consumed
            (block as (WindowInsets) -> Unit)(consumed)
        }
    }

    override fun equals(other: Any?) = other is ConsumedInsetsModifier && other.block == block

    override fun hashCode() = block.hashCode()
}
