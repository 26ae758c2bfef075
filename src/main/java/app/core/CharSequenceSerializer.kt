/*
 * Reads and writes CharSequence values straight through a Bundle, bypassing kotlinx primitive
 * encoding. serialize and deserialize only delegate to the static helpers. The helpers accept only
 * a BundleEncoder or BundleDecoder and use that object's bundle with its current key.
 */
package app.core

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Serializer for [CharSequence] values stored directly in a Bundle.
 */
public object CharSequenceSerializer : KSerializer<CharSequence> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("kotlin.CharSequence")

    override fun serialize(encoder: Encoder, value: CharSequence) {
        encodeCharSequence(encoder, value)
    }

    override fun deserialize(decoder: Decoder): CharSequence {
        return decodeCharSequence(decoder)
    }

    @JvmStatic
    fun decodeCharSequence(decoder: Decoder): CharSequence {
        // Any other decoder fails here with IllegalArgumentException, since this serializer has no
        // format-neutral path.
        require(decoder is BundleDecoder) { decoderMismatchMessage(descriptor.serialName, decoder) }
        // A key that is absent or holds null is not returned as null; it goes to missingKeyError
        // instead.
        return decoder.bundle.getCharSequence(decoder.key) ?: missingKeyError(decoder.key)
    }

    @JvmStatic
    fun encodeCharSequence(encoder: Encoder, value: CharSequence) {
        require(encoder is BundleEncoder) { encoderMismatchMessage(encoder, descriptor.serialName) }
        encoder.bundle.putCharSequence(encoder.key, value)
    }
}
