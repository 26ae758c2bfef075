package app.core

import android.os.Bundle
import kotlinx.serialization.encoding.AbstractDecoder

/**
 * Decoder over a Bundle: the Bundle serializers read their value from [bundle] under [key].
 */
abstract class BundleDecoder(val bundle: Bundle) : AbstractDecoder() {
    abstract val key: String

    /** The Bundle values are read from; the same object as [bundle]. */
    val source: Bundle
        get() = bundle
}
