package app.core

/** Passes [value] through every step that accepts it and records each applied step in [sink]. */
suspend fun List<Any?>.listCollectContinuation(sink: MutableList<Any?>, value: Any?): Any? {
    var current = value
    for (element in this) {
        // Throws ClassCastException if any element is not a ContentStep.
        val step = element as ContentStep
        if (step.accepts(current)) {
            // Recorded before apply, so a step that throws still leaves its entry in sink.
            sink.add(StepResult(1, null))
            current = step.apply(current)
        }
    }
    return current
}
