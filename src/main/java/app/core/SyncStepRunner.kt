package app.core

/** Runs each [SyncStep] in order, passing the step's position to the runner. */
internal class SyncStepRunner(
    private val steps: Array<SyncStep>,
    private val runner: SyncRunner,
    private val callback: SyncCallback,
) {
    suspend fun run() {
        // The index is the step's position in the array and counts skipped CPA steps, so runners
        // may see gaps.
        for ((index, step) in steps.withIndex()) {
            when (step) {
                SyncStep.CPA   -> Unit
                SyncStep.SINGLE -> runner.runStepOne(callback, index)
                SyncStep.TOTAL -> runner.runStepTwo(callback, index)
            }
        }
    }
}
