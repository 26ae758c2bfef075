/*
 * Stores a list of Parcelables directly in an Android Bundle under the current key of the encoder
 * or decoder, instead of encoding it element by element. Only Bundle encoders and decoders are
 * accepted.
 */
package app.core

import android.os.Parcelable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Bundle 内の List<Parcelable> 値用のカスタムシリアライザ。
 */
object ParcelableListSerializer : KSerializer<List<Parcelable>> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("kotlin.collections.List<android.os.Parcelable>")

    /**
     * Any other decoder fails require with an IllegalArgumentException that carries the mismatch
     * message.
     */
    override fun deserialize(decoder: Decoder): List<Parcelable> {
        require(decoder is BundleDecoder) {
            decoderMismatchMessage(descriptor.serialName, decoder)
        }
        return decoder.bundle.readParcelableList(decoder.key, Parcelable::class)
    }

    override fun serialize(encoder: Encoder, value: List<Parcelable>) {
        require(encoder is BundleEncoder) {
            encoderMismatchMessage(encoder, descriptor.serialName)
        }
        // The list is converted first and then stored as a parcelable array list.
        encoder.bundle.putParcelableArrayList(encoder.key, value.toParcelableList())
    }
}
