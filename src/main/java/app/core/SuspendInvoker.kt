/*
 * Wraps a suspending block and runs it, returning its result.
 */
package app.core

class SuspendInvoker(private val block: suspend () -> Any?) {
   suspend fun invokeSuspend(): Any? {
      return this.block.invoke()
   }
}
