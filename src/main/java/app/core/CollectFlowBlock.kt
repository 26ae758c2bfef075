package app.core

import androidx.compose.ui.input.pointer.PointerEvent

/** Where a CollectFlowJob hands each pointer event of its scope. */
fun interface CollectTarget {
    fun onEvent(event: PointerEvent)
}

/** CollectFlowJob's block: hands every pointer event of [flow] (the pointer-input scope) to [target] until cancelled. */
class CollectFlowBlock(private val flow: DensityHolder, private val target: CollectTarget) {
    suspend fun run() {
        flow.awaitPointerEventScope {
            while (true) target.onEvent(awaitPointerEvent())
        }
    }
}
