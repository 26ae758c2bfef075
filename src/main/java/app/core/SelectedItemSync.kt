package app.core

class SelectedItemSync(private val controller: PointerTracker) {

    suspend fun run(scope: FlowCollectorScope) {
        // The first change seeds both the id and the value before the loop starts following
        // updates.
        val initial = awaitFirstChange(scope)
        controller.selectedId = initial.id
        controller.selectedValue = initial.value

        while (true) {
            val items = scope.awaitEvent(EventPass.Main).changes
                .filter { it.selectable }
            val currentId = controller.selectedId

            // Keep following the tracked item, or fall back to the first remaining one
            val selected = items.firstOrNull { it.id == currentId } ?: items.firstOrNull()
            selected?.let {
                controller.selectedId = it.id
                controller.selectedValue = it.value
            }

            // With no selectable items left, the selection is cleared to -1 and tracking stops for
            // good.
            if (items.isEmpty()) {
                controller.selectedId = -1L
                break
            }
        }
    }
}
