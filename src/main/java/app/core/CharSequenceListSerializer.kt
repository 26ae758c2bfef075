/*
 * Stores a list of character sequences as one bundle entry under the encoder's key and reads it
 * back from the decoder's key, instead of encoding it element by element. Both directions reject
 * any encoder or decoder that is not bundle-backed.
 */
package app.core

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Serializer for List<CharSequence>.
 */
object CharSequenceListSerializer : KSerializer<List<CharSequence>> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("kotlin.collections.List<kotlin.CharSequence>")

    override fun deserialize(decoder: Decoder): List<CharSequence> {
        if (decoder !is BundleDecoder) {
            throw IllegalArgumentException(
                SavedStateHelpers.unsupportedDecoderMessage(descriptor.serialName, decoder)
            )
        }
        val bundle = decoder.bundle
        val listKey = decoder.key
        // A null result, whether the key is absent or holds a non-list value, goes to
        // SavedStateErrors.keyNotFound and never becomes an empty list.
        return bundle.getCharSequenceArrayList(listKey)
            ?: SavedStateErrors.keyNotFound(listKey)
    }

    override fun serialize(encoder: Encoder, value: List<CharSequence>) {
        if (encoder !is BundleEncoder) {
            throw IllegalArgumentException(
                SavedStateHelpers.unsupportedEncoderMessage(encoder, descriptor.serialName)
            )
        }
        encoder.bundle.putCharSequenceArrayList(encoder.key, SavedStateHelpers.toArrayList(value))
    }
}
