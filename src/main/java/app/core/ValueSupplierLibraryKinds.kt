package app.core

import io.ktor.http.Url
import kotlinx.serialization.c
import kotlinx.serialization.f

/**
 * ValueSupplier's library kinds, moved aside verbatim; this file stays out of the build, and the app creates no
 * ValueSupplier of these kinds: 1 and 2 are kotlinx-serialization's private type-argument lambdas
 * (SerializersKt__SerializersKt.serializerByKTypeImpl$lambda$0 and SerializersCacheKt's
 * PARAMETRIZED_SERIALIZERS_CACHE lambdas, List -> KClassifier); the default is ktor Url's private
 * segments_delegate$lambda$0 (ValueSupplier runs it through the public Url.segments).
 */
internal fun valueSupplierLibraryKind(`$allArguments`: List<Any?>, `$id`: Int): Any? = when (`$id`) {
      1 -> c(`$allArguments`)
      2 -> f(`$allArguments`)
    else -> Url.f(`$allArguments`)
    }
