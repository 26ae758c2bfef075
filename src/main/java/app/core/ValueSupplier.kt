package app.core

import io.ktor.http.Url
import kotlinx.serialization.c
import kotlinx.serialization.f

internal class ValueSupplier(
    private val `$allArguments`: List<Any?>,
    private val `$id`: Int,
) : Function0<Any?> {
  /**
   * Id 0 expects an Int at index 2 and id 3 a Trigger at index 0. Otherwise the cast throws.
   */
  override fun invoke(): Any? = when (`$id`) {
      0 -> `$allArguments`[2] as Int
      1 -> c(`$allArguments`)
      2 -> f(`$allArguments`)
      3 -> {
          Trigger.fire(`$allArguments`[0] as Trigger)
          Unit
      }
    else -> Url.f(`$allArguments`)
    }
}
