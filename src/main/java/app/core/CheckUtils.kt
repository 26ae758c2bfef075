/*
 * Throws IllegalStateException with the given message, ending the caller's branch.
 */
package app.core

object CheckUtils {
    fun fail(message: String): Nothing = throw IllegalStateException(message)
}
