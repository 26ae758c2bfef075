package app.core

/** A restored CounterState's page count (kind 0): the third entry of its saved list. */
class ListItemFunction(private val list: List<*>, private val kind: Int) : () -> Int {
    override fun invoke(): Int = list[2] as Int
}
