/*
 * Runs the service's tagged call with the stored tag and returns its result.
 */
package app.core

class ServiceRequest(private val service: AsyncResult, private val tag: String) {
    suspend fun send(): Any? = service.runTagged(tag = tag)
}
