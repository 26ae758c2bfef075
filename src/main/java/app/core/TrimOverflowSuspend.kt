package app.core

internal suspend fun trimOverflowSuspend(state: OverflowBuffer, limit: Int) {
    val count = state.itemCount()
    // Trims once count reaches limit: with limit 5 and 5 items, trimTo(4) runs.
    if (limit - 1 < count) {
        OverflowBuffer.trimTo(count - 1, state)
    }
}
