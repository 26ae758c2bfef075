package app.core

import android.os.Bundle
import kotlinx.serialization.encoding.AbstractEncoder

/**
 * Encoder over a Bundle: the Bundle serializers write their value into [bundle] under [key].
 */
abstract class BundleEncoder(val bundle: Bundle) : AbstractEncoder() {
    abstract val key: String
}
