@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.core

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.ui.input.InputMode
import androidx.compose.ui.input.InputModeManager
import androidx.compose.ui.input.InputModeManagerImpl
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemColors
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Tab
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.DrawTransform
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.compose.material3.LocalTextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.text.TextRange


/**
 * Library functions whose Java names are mangled (value-class parameters: TransformOrigin, TextOverflow, Dp), for the
 * Java lambdas that call them: AlphaUpdater2, ContentSectionLambda, RecomposeCrossfadeLambda, ComposableLambdaWrapper,
 * OverlayTabsContent (Tab), ScreenOverlayLambda (HorizontalPager), HashCodes (Paragraph), ClampedRange and ScrollIntoViewHandler (Offset parameters), ProcessTextLauncher
 * (TextRange); and the DrawScope calls whose defaults or packed values Java can't reach (ResultHandler2,
 * MultiKindLambda).
 */
object ComposeBridges {
    @JvmStatic
    fun setTransformOrigin(scope: GraphicsLayerScope, packedValue: Long) {
        scope.transformOrigin = TransformOrigin(Float.fromBits((packedValue shr 32).toInt()), Float.fromBits(packedValue.toInt()))
    }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    @Composable
    fun basicText(
        text: AnnotatedString, modifier: Modifier, style: TextStyle, onTextLayout: Function1<*, *>?, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, inlineContent: Map<*, *>,
    ) = BasicText(
        text, modifier, style, onTextLayout as ((TextLayoutResult) -> Unit)?,
        when (overflow) {
            TextOverflow.Ellipsis.hashCode() -> TextOverflow.Ellipsis
            TextOverflow.Visible.hashCode() -> TextOverflow.Visible
            TextOverflow.StartEllipsis.hashCode() -> TextOverflow.StartEllipsis
            TextOverflow.MiddleEllipsis.hashCode() -> TextOverflow.MiddleEllipsis
            else -> TextOverflow.Clip
        },
        softWrap, maxLines, minLines, inlineContent as Map<String, InlineTextContent>,
    )

    // TextLayoutResult.getOffsetForPosition-k-4lQ0M and LayoutCoordinates.localPositionOf-R5De75A on packed offsets (ClampedRange).
    @JvmStatic
    fun offsetForPosition(layout: TextLayoutResult, position: Long): Int = layout.getOffsetForPosition(offsetOf(position))

    @JvmStatic
    fun localPositionOf(target: LayoutCoordinates, source: LayoutCoordinates, position: Long): Long =
        target.localPositionOf(source, offsetOf(position)).packedValue

    // LayoutCoordinates.localToRoot-MK-Hz9U on a packed offset (ScrollIntoViewHandler).
    @JvmStatic
    fun localToRoot(coordinates: LayoutCoordinates, position: Long): Long = coordinates.localToRoot(offsetOf(position)).packedValue

    // A boxed TextRange's min and max (ProcessTextLauncher): its getters are mangled.
    @JvmStatic
    fun textRangeMin(range: Any): Int = (range as TextRange).min

    @JvmStatic
    fun textRangeMax(range: Any): Int = (range as TextRange).max

    private fun offsetOf(packed: Long) = Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))

    // Paragraph-UdtVg6A with no span styles under unbounded constraints (HashCodes' default text size).
    @JvmStatic
    fun paragraph(text: String, style: TextStyle, density: Density, fontFamilyResolver: FontFamily.Resolver, maxLines: Int): Paragraph =
        Paragraph(text, style, Constraints(), density, fontFamilyResolver, emptyList(), maxLines = maxLines)
    // material3 Text(AnnotatedString) for Java callers (ConnectionTypeCardContent's title): a colour of 0 keeps the
    // default, as does an unspecified packed size, letter spacing or line height.
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    @Composable
    fun styledText(
        text: AnnotatedString, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, inlineContent: Map<*, *>?,
        onTextLayout: Function1<*, *>?, style: TextStyle?,
    ) = androidx.compose.material3.Text(
        text, modifier ?: Modifier, if (color == 0L) Color.Unspecified else Color(color.toULong()), textUnit(fontSize),
        fontWeight = fontWeight, letterSpacing = textUnit(letterSpacing), lineHeight = textUnit(lineHeight),
        overflow = if (overflow == TextOverflow.Ellipsis.hashCode()) TextOverflow.Ellipsis else TextOverflow.Clip,
        softWrap = softWrap, maxLines = maxLines, minLines = minLines,
        inlineContent = (inlineContent ?: emptyMap<String, InlineTextContent>()) as Map<String, InlineTextContent>,
        onTextLayout = (onTextLayout ?: {}) as (TextLayoutResult) -> Unit, style = style ?: LocalTextStyle.current,
    )

    // A packed TextUnit (its type in bits 32-39: 1 sp, 2 em; its value a float in the low bits).
    private fun textUnit(packed: Long): TextUnit = when (packed and 0xFF00000000L) {
        0x100000000L -> Float.fromBits(packed.toInt()).sp
        0x200000000L -> Float.fromBits(packed.toInt()).em
        else -> TextUnit.Unspecified
    }

    @JvmStatic
    @Composable
    fun cardElevation(defaultElevation: Float): CardElevation = CardDefaults.cardElevation(defaultElevation = Dp(defaultElevation))

    // The text button colours of the theme in force, with each colour that is not unspecified put in its place
    // (material3's defaultTextButtonColors().copy(...), reached through ButtonDefaults.textButtonColors).
    @JvmStatic
    @Composable
    fun textButtonColors(containerColor: Long, contentColor: Long, disabledContainerColor: Long, disabledContentColor: Long): ButtonColors =
        ButtonDefaults.textButtonColors(Color(containerColor.toULong()), Color(contentColor.toULong()),
            Color(disabledContainerColor.toULong()), Color(disabledContentColor.toULong()))

    // material3 ListItem(headlineContent, modifier, supportingContent, leadingContent, trailingContent, colors, tonalElevation,
    // shadowElevation) for Java callers (ComposableContentLambda kind 1's download row); no overline.
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    @Composable
    fun listItem(
        headline: Any, modifier: Modifier? = null, supporting: Any?, leading: Any?, trailing: Any?, colors: ListItemColors? = null,
        tonalElevation: Float = 0f, shadowElevation: Float = 0f,
    ) = ListItem(headline as @Composable () -> Unit, modifier ?: Modifier, supportingContent = supporting as (@Composable () -> Unit)?,
        leadingContent = leading as (@Composable () -> Unit)?, trailingContent = trailing as (@Composable () -> Unit)?, colors = colors ?: ListItemDefaults.colors(), tonalElevation = Dp(tonalElevation),
        shadowElevation = Dp(shadowElevation))

    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun textFieldContainer(
        defaults: TextFieldDefaults, enabled: Boolean, isError: Boolean, interactionSource: InteractionSource,
        modifier: Modifier, colors: TextFieldColors, shape: Shape, focusedIndicatorLineThickness: Float,
        unfocusedIndicatorLineThickness: Float,
    ) = defaults.Container(
        enabled, isError, interactionSource, modifier, colors, shape, Dp(focusedIndicatorLineThickness),
        Dp(unfocusedIndicatorLineThickness),
    )

    // Material 3's text Tab (colours packed; unspecified ones are Tab's defaults, the local content colour).
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    @Composable
    fun tab(
        selected: Boolean, onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true,
        text: Any, selectedContentColor: Long = Color.Unspecified.value.toLong(),
        unselectedContentColor: Long = Color.Unspecified.value.toLong(), interactionSource: MutableInteractionSource? = null,
    ) {
        val selectedColor = Color(selectedContentColor.toULong()).takeOrElse { LocalContentColor.current }
        Tab(
            selected, onClick, modifier, enabled, text = text as @Composable () -> Unit, selectedContentColor = selectedColor,
            unselectedContentColor = Color(unselectedContentColor.toULong()).takeOrElse { selectedColor },
            interactionSource = interactionSource,
        )
    }

    // Foundation's HorizontalPager for the Java pager bodies (ScreenOverlayLambda mode 0): its state, modifier and page
    // content; the rest are its defaults.
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    @Composable
    fun horizontalPager(state: PagerState, modifier: Modifier, pageContent: Any) =
        HorizontalPager(state, modifier, pageContent = pageContent as @Composable PagerScope.(Int) -> Unit)

    // DrawScope.drawPath for the Java draw lambdas (ResultHandler2 kinds 1 and 2), which cannot reach the defaults of a
    // Kotlin interface method: mask bit 4 keeps the default alpha, bit 8 the default style (Fill).
    @JvmStatic
    fun drawPath(scope: DrawScope, path: Path, brush: Brush, alpha: Float, style: DrawStyle?, mask: Int) {
        scope.drawPath(path, brush, if ((mask and 4) != 0) 1f else alpha, if ((mask and 8) != 0 || style == null) Fill else style)
    }

    // Sets the input mode AndroidComposeView's InputModeManagerImpl holds (TouchModeListener): 1 touch, 2 keyboard.
    @JvmStatic
    fun setInputMode(manager: InputModeManager, mode: Int) {
        (manager as InputModeManagerImpl).inputMode = if (mode == 1) InputMode.Touch else InputMode.Keyboard
    }

    // DrawScope.drawRect in one colour over the whole draw area (CacheTouchAction kind 2: its call keeps every other default).
    @JvmStatic
    fun drawRect(scope: DrawScope, color: Long) {
        scope.drawRect(Color(color.toULong()))
    }

    // The packed Offset, Size and scale that MultiKindLambda kind 0's mirrored draw reads and writes (withTransform inlined).
    @JvmStatic
    fun center(scope: DrawScope): Long = scope.center.packedValue

    @JvmStatic
    fun size(context: DrawContext): Long = context.size.packedValue

    /** A lazy grid item's span in its line: GridItemSpan's internal currentLineSpan, the low 32 bits of its packedValue. */
    @JvmStatic
    fun gridItemSpan(span: Any): Int = (span as androidx.compose.foundation.lazy.grid.GridItemSpan).currentLineSpan

    /** A lazy grid line provider's child constraints, packed (internal, mangled childConstraints-JhjzzOo; the class is internal). */
    @JvmStatic
    fun childConstraints(provider: Any, startSlot: Int, span: Int): Long =
        (provider as androidx.compose.foundation.lazy.grid.LazyGridMeasuredLineProvider).childConstraints(startSlot, span).value

    /** Packed constraints boxed as Constraints, as a lazy layout's prefetch pairs carry them. */
    @JvmStatic
    fun constraints(packed: Long): Any = Constraints(packed)

    /** The lazy grid item provider's measure of one item (mangled getAndMeasure--hBUhpc). */
    @JvmStatic
    fun getAndMeasure(provider: Any, index: Int, lane: Int, span: Int, constraints: Long): Any =
        (provider as androidx.compose.foundation.lazy.grid.LazyGridMeasuredItemProvider).getAndMeasure(index, lane, span, Constraints(constraints))

    /** A line drawn with a brush (DrawScope.drawLine-1RTmtNc is mangled); the other parameters keep their defaults. */
    @JvmStatic
    fun drawLine(scope: DrawScope, brush: Brush, start: Long, end: Long, strokeWidth: Float, alpha: Float) =
        scope.drawLine(brush, offsetOf(start), offsetOf(end), strokeWidth, alpha = alpha)

    /** A pointer change's position, packed (its getter getPosition-F1C5BW0 is mangled). */
    @JvmStatic
    fun position(change: androidx.compose.ui.input.pointer.PointerInputChange): Long = change.position.packedValue

    @JvmStatic
    fun setSize(context: DrawContext, packed: Long) {
        context.size = Size(packed)
    }

    @JvmStatic
    fun scale(transform: DrawTransform, scaleX: Float, scaleY: Float, pivot: Long) = transform.scale(scaleX, scaleY, Offset(pivot))

    // A semantics role by its value (QueryAction's image semantics sets 5, Role.Image); setRole's Java name is mangled.
    @JvmStatic
    fun setRole(scope: androidx.compose.ui.semantics.SemanticsPropertyReceiver, role: Int) {
        scope.role = listOf(Role.Button, Role.Checkbox, Role.Switch, Role.RadioButton, Role.Tab, Role.Image).first { it.hashCode() == role }
    }

    // PopupLayout's popupContentSize setter (mangled setPopupContentSize-fhxjrPA), for ViewCallback2 kind 1.
    @JvmStatic
    fun setPopupContentSize(popup: Any, size: Any?) {
        (popup as androidx.compose.ui.window.PopupLayout).popupContentSize = size as androidx.compose.ui.unit.IntSize?
    }
}
