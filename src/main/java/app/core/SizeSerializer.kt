/*
 * Serializes `android.util.Size` only through the Bundle encoder and decoder, reading and writing
 * it under the current key. Any other encoder or decoder gets an `IllegalArgumentException`.
 */
package app.core

import android.os.Bundle
import android.util.Size
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object SizeSerializer : KSerializer<Size> {

    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("android.util.Size")

    override fun deserialize(decoder: Decoder): Size {
        if (decoder is BundleDecoder) {
            val bundle: Bundle = decoder.bundle
            val size = bundle.getSize(decoder.key)
            // `return size` below compiles only because `keyNotFound` cannot return, so a missing
            // key never yields null.
            if (size == null) {
                keyNotFound(decoder.key)
            }
            return size
        }
        throw IllegalArgumentException(unsupportedDecodeMessage(descriptor.serialName, decoder))
    }

    override fun serialize(encoder: Encoder, value: Size) {
        if (encoder is BundleEncoder) {
            encoder.bundle.putSize(encoder.key, value)
            return
        }
        throw IllegalArgumentException(unsupportedEncodeMessage(encoder, descriptor.serialName))
    }
}
