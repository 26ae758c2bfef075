/*
 * Adapts raw Long colours and plain Function2 content lambdas to material3's navigation bar and
 * Text API. NavigationItemDefaults builds an item colour set from a scheme. NavigationBarItems
 * draws one item in a row scope, turning those Longs into material3's colour type on each call.
 * TextComposables maps raw colour and unit values onto Text. Colours travel as the Long form of
 * Color's packed ULong, and Long-to-Color conversions go through color(). The small objects
 * remember a scroll state or interaction source, or collect focus state.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.core

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.size
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.cache
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

// The material3 NavigationBar and ElevatedCard names ComposeContent uses, joined to material3's and foundation's
// public API.

/** The NavigationBar content's receiver (material3 passes a RowScope). */
interface NavigationRowScope : RowScope

/** The ElevatedCard content's receiver (material3 passes a ColumnScope). */
interface CardColumnScope : ColumnScope

/** One item of the main navigation bar: the tab it selects. */
class NavItem(@JvmField val tab: MainTab)

/** The navigator ComposeContent's bar items hand to their click handler; nothing is called on it. */
class TabNavigator

/** material3's NavigationBarItemColors, seven colours as raw values. */
class NavigationItemColors(
    @JvmField val selectedIconColor: Long,
    @JvmField val selectedTextColor: Long,
    @JvmField val selectedIndicatorColor: Long,
    @JvmField val unselectedIconColor: Long,
    @JvmField val unselectedTextColor: Long,
    @JvmField val disabledIconColor: Long,
    @JvmField val disabledTextColor: Long,
) {
    /**
     * Arguments go by position into NavigationBarItemColors, whose parameter order matches these
     * fields, so reordering them would still compile but mix up the colours.
     */
    fun toMaterial() = NavigationBarItemColors(color(selectedIconColor), color(selectedTextColor),
        color(selectedIndicatorColor), color(unselectedIconColor), color(unselectedTextColor), color(disabledIconColor),
        color(disabledTextColor))
}

/**
 * toULong keeps all 64 bits, so any Long made by a Color's value.toLong() converts back to the
 * same colour.
 */
private fun color(value: Long) = Color(value.toULong())

/** material3's NavigationBarItemDefaults.colors() from a colour scheme. */
object NavigationItemDefaults {
    @JvmStatic
    fun defaultColors(scheme: ColorScheme): NavigationItemColors {
        // onSurfaceVariant with its alpha replaced by 0.38, packed back into a Long. Icon and text
        // share this value when the item is disabled.
        val disabled = color(scheme.onSurfaceVariant).copy(alpha = 0.38f).value.toLong()
        // The selected icon uses onSecondaryContainer over a secondaryContainer indicator, and the
        // selected text uses onSurface. Both unselected parts use onSurfaceVariant.
        return NavigationItemColors(scheme.onSecondaryContainer, scheme.onSurface, scheme.secondaryContainer,
            scheme.onSurfaceVariant, scheme.onSurfaceVariant, disabled, disabled)
    }
}

/** The bar's own colours: all unspecified, so ComposeContent falls back to the scheme's defaults. */
class NavBarColors {
    /**
     * Unspecified's packed bits as a Long, which color() turns back into Color.Unspecified.
     */
    @JvmField val navSelectedIcon: Long = Color.Unspecified.value.toLong()
    @JvmField val navSelectedText: Long = Color.Unspecified.value.toLong()
    @JvmField val navIndicator: Long = Color.Unspecified.value.toLong()
    @JvmField val navUnselected: Long = Color.Unspecified.value.toLong()
}

object UiDefaults {
    @JvmField val centerVertically: Alignment.Vertical = Alignment.CenterVertically
    private val navBarColors = NavBarColors()

    /**
     * Returns the one shared instance on every call, and the composer is not read.
     */
    @JvmStatic
    fun colors(@Suppress("UNUSED_PARAMETER") composer: Composer): NavBarColors = navBarColors
}

object ScrollSupport {
    /**
     * With reverseScrolling true, a scroll value of 0 shows the row's end rather than its start.
     */
    @JvmStatic
    fun scroll(modifier: Modifier, state: ScrollState, reverseScrolling: Boolean): Modifier =
        modifier.horizontalScroll(state, reverseScrolling = reverseScrolling)

    @JvmStatic
    fun rememberScrollState(composer: Composer): ScrollState = DimensionTokens.rememberScrollState(composer)
}

object Beta {
    /**
     * With an invalid flag of false, cache builds the source on the first composition at this call
     * site and returns that same instance on every recomposition after.
     */
    @JvmStatic
    fun rememberInteractionSource(composer: Composer): MutableInteractionSource =
        composer.cache(false) { MutableInteractionSource() }
}

object InteractionStates {
    /**
     * The state turns true on a Focus interaction and false again on its matching Unfocus.
     */
    @JvmStatic
    @Composable
    @Suppress("UNCHECKED_CAST")
    fun collectFocusState(interactionSource: InteractionSource): MutableState<Boolean> =
        interactionSource.collectIsFocusedAsState() as MutableState<Boolean>
}

/** material3's NavigationBarItem, in the bar's row. */
object NavigationBarItems {
    @JvmStatic
    @Composable
    @Suppress("UNCHECKED_CAST")
    fun item(selected: Boolean, onClick: () -> Unit, icon: Function2<Composer, Int, Any?>, modifier: Modifier,
             enabled: Boolean, label: Function2<Composer, Int, Any?>, alwaysShowLabel: Boolean,
             colors: NavigationItemColors, interactionSource: MutableInteractionSource) {
        // NavigationBarItem is declared on RowScope, so RowScopeInstance supplies that receiver
        // because callers pass no scope.
        with(RowScopeInstance) {
            NavigationBarItem(selected, onClick, icon as @Composable () -> Unit, modifier, enabled,
                label as @Composable () -> Unit, alwaysShowLabel, colors.toMaterial(),
                interactionSource)
        }
    }

    /** DispatchLambda's bar-item icon form: a plain placeholder square in the content colour. */
    @JvmStatic
    @Composable
    fun icon(@Suppress("UNUSED_PARAMETER") item: NavItem) {
        // NavigationBarItem provides its icon colour as LocalContentColor, so the square follows
        // the selected and unselected icon colours.
        Box(Modifier.size(24.dp).background(LocalContentColor.current))
    }

    /** DispatchStateLambda's label: the tab's name. */
    @JvmStatic
    @Composable
    fun label(item: NavItem) {
        Text(item.tab.name)
    }
}

/** material3's Text with the parameters the files pass; colours and sizes as raw values. */
object TextComposables {
    /**
     * A size left out stays TextUnit.Unspecified, so style supplies it.
     */
    @JvmStatic
    @Composable
    fun text(text: String, modifier: Modifier? = null, color: Long, fontSize: Long = TextUnit.Unspecified.packedValue,
             fontStyle: Any? = null, fontWeight: FontWeight?, letterSpacing: Long = TextUnit.Unspecified.packedValue,
             textDecoration: TextDecoration? = null, lineHeight: Long = TextUnit.Unspecified.packedValue,
             overflow: Int = 1, softWrap: Boolean = true, maxLines: Int = Int.MAX_VALUE, minLines: Int = 1,
             style: TextStyle) {
        // A null modifier becomes the empty Modifier. Overflow 1 means Clip, and any other value
        // means Ellipsis. The three plain nulls fill Text's fontFamily, textAlign and
        // onTextLayout.
        Text(text, modifier ?: Modifier, color(color), TextUnit(fontSize), fontStyle as FontStyle?, fontWeight, null,
            TextUnit(letterSpacing), textDecoration, null, TextUnit(lineHeight),
            if (overflow == 1) TextOverflow.Clip else TextOverflow.Ellipsis, softWrap, maxLines, minLines, null, style)
    }
}
