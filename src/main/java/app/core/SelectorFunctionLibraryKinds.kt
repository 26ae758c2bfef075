package app.core

import androidx.compose.runtime.snapshots.GlobalSnapshot
import io.ktor.client.plugins.DoubleReceivePluginKt
import io.ktor.client.plugins.HttpCallValidatorKt
import io.ktor.client.plugins.HttpPlainTextKt
import io.ktor.client.plugins.api.ClientPluginBuilder

/**
 * SelectorFunction's kinds 6, 18, 21 and 29 and above, kept here verbatim (2, 3, 5, 13, 15-17, 19, 20 and 22-28
 * build in SelectorFunction, as the bodies of ktor's private lambdas): they are ktor's own merged lambdas
 * and compose-runtime's GlobalSnapshot lambda, calling members private or internal to those libraries, so they stay
 * out of the build; no SelectorFunction the app creates has one of these kinds.
 */
internal object SelectorFunctionLibraryKinds {
   fun invoke(id: Int, input: Any?): Any? {
      when (id) {
         6 -> return DoubleReceivePluginKt.a(input as ClientPluginBuilder<*>)
         18 -> return GlobalSnapshot.a(input)
         21 -> return HttpCallValidatorKt.a(input as ClientPluginBuilder<*>)
         else -> return HttpPlainTextKt.a(input as ClientPluginBuilder<*>)
      }
   }
}
