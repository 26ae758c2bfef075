@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.core

import io.ktor.http.Parameters
import io.ktor.http.URLProtocol
import io.ktor.http.Url

internal class ValueSupplier(
    private val `$allArguments`: List<Any?>,
    private val `$id`: Int,
) : Function0<Any?> {
  /**
   * Id 0 expects an Int at index 2 and id 3 a Trigger at index 0. Otherwise the cast throws.
   * Ids 1, 2 and the default are library lambdas, in ValueSupplierLibraryKinds (out of the build); here 1 and 2 give
   * null, and the default, ktor Url's segments lambda over the path segments, runs through the public Url.segments.
   */
  override fun invoke(): Any? = when (`$id`) {
      0 -> `$allArguments`[2] as Int
      3 -> {
          Trigger.fire(`$allArguments`[0] as Trigger)
          Unit
      }
      1, 2 -> null
    else -> Url(URLProtocol.HTTP, "localhost", 0, `$allArguments` as List<String>, Parameters.Empty, "", null, null, false, "").segments
    }
}
