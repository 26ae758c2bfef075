@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.core

import io.ktor.http.Parameters
import io.ktor.http.URLProtocol
import io.ktor.http.Url
import kotlin.reflect.KType

internal class ValueSupplier(
    private val `$allArguments`: List<Any?>,
    private val `$id`: Int,
) : Function0<Any?> {
  /**
   * Id 0 expects an Int at index 2 and id 3 a Trigger at index 0. Otherwise the cast throws.
   * Ids 1, 2 and the default are library lambdas: 1 and 2 are kotlinx-serialization's type-argument lambdas (the
   * private serializerByKTypeImpl$lambda$0 and PARAMETRIZED_SERIALIZERS_CACHE$lambda$3$lambda$2, whose whole body is
   * the first type argument's classifier), and the default, ktor Url's segments lambda over the path segments, runs
   * through the public Url.segments.
   */
  override fun invoke(): Any? = when (`$id`) {
      0 -> `$allArguments`[2] as Int
      3 -> {
          Trigger.fire(`$allArguments`[0] as Trigger)
          Unit
      }
      1 -> (`$allArguments`[0] as KType).classifier
      2 -> (`$allArguments`[0] as KType).classifier
    else -> Url(URLProtocol.HTTP, "localhost", 0, `$allArguments` as List<String>, Parameters.Empty, "", null, null, false, "").segments
    }
}
