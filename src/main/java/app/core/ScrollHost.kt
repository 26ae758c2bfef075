package app.core

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

/** What ScrollToItem scrolls. */
class ScrollHost(val listState: ItemScrollState)

/** A list's scroll position: the index of its first shown item. */
class ItemScrollState(val firstIndex: MutableIntState = mutableIntStateOf(0))

object ScrollSpecs {
    @JvmField
    val defaultTween: AnimationSpec<Float> = tween()
}
