package app.core

// A channel's tick in the manage-channels grid (ComposeLambda6 kind 2): the channel is handed on with its new
// state, unticked when it was ticked. While selection is limited (limited) only ticked channels are clickable.
class GenreToggleCallback(
    private val limited: Boolean,
    private val selected: Boolean,
    private val onToggle: (CategoryItem, Boolean) -> Unit,
    private val channel: CategoryItem
) : NoArgFunction {
    override fun invoke(): Any? = if (limited && !selected) Unit else onToggle(channel, !selected)
}
