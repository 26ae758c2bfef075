/*
 * Reads an IBinder back during kotlinx.serialization decoding, and only from a BundleDecoder. The
 * binder is looked up under the decoder's key, and a missing entry goes to
 * BundleErrors.keyNotFound. Any other decoder gets an IllegalArgumentException whose message is
 * built from the descriptor's serial name "android.os.IBinder".
 */
package app.core

import android.os.IBinder
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder

abstract class IBinderSerializer: KSerializer<IBinder> {

    companion object {

        val descriptor: SerialDescriptor = buildClassSerialDescriptor("android.os.IBinder")

        fun readBinder(decoder: Decoder): IBinder {
            if (decoder is BundleDecoder) {
                return decoder.source.getBinder(decoder.key) ?: BundleErrors.keyNotFound(decoder.key)
            } else {
                throw IllegalArgumentException(
                    SerializationUtils.decoderNotSupportedMessage(
                        descriptor.serialName,
                        decoder,
                    )
                )
            }
        }
    }
}
