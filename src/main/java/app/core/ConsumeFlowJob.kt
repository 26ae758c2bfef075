/*
 * Wraps flow in a Value2 and suspends while channel.consume takes it.
 */
package app.core

data class ConsumeFlowJob(
    val flow: Flow2,
    private val channel: Channel2,
) {
    suspend fun run() {
        val value = Value2(flow)
        channel.consume(value)
    }
}
