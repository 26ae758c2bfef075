package app.core

internal class ValueSupplier(
    private val `$allArguments`: List<Any?>,
    private val `$id`: Int,
) : Function0<Any?> {
  /**
   * Id 0 expects an Int at index 2 and id 3 a Trigger at index 0. Otherwise the cast throws.
   * Ids 1, 2 and the default are library lambdas, in ValueSupplierLibraryKinds (out of the build); here they give null.
   */
  override fun invoke(): Any? = when (`$id`) {
      0 -> `$allArguments`[2] as Int
      3 -> {
          Trigger.fire(`$allArguments`[0] as Trigger)
          Unit
      }
    else -> null
    }
}
