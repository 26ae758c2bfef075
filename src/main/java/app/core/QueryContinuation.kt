/*
 * Casts the receiver to XtreamApi and returns its request result for the given path.
 */
package app.core

private suspend fun Any.query(path: String): String = (this as XtreamApi).request(path = path)
