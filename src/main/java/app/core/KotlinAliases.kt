// Short names the Kotlin callers in this package use for Kotlin and kotlinx.coroutines types.
package app.core

typealias z20 = kotlin.jvm.functions.Function0<Any?>

typealias A20<P, R> = kotlin.jvm.functions.Function1<P, R>

typealias OD = kotlinx.coroutines.CoroutineScope

typealias ag0 = kotlin.jvm.internal.Lambda<Any?>
