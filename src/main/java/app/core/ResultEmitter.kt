/*
 * Runs the view model's execute on a ResultProducer of value and returns its result.
 */
package app.core

internal class ResultEmitter(
    private val source: PlayerViewModel,
    private val value: Any,
) {
    suspend operator fun invoke(receiver: Any): Any? {
        return source.execute(null, ResultProducer(value), 7)
    }
}
