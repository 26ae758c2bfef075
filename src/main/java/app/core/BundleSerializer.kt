package app.core

import android.os.Build
import android.os.Parcelable
import java.io.Serializable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

abstract class BundleSerializer(val kind: Int) : KSerializer<Any> {

    /**
     * Class descriptor named "android.os.Parcelable" for kind 1 and "java.io.Serializable" otherwise.
     */
    final override val descriptor: SerialDescriptor =
        when (kind) {
            1 -> buildClassSerialDescriptor("android.os.Parcelable")
            else -> buildClassSerialDescriptor("java.io.Serializable")
        }

    /**
     * Reads a [Parcelable] stored under the decoder's key in its bundle.
     * Throws [IllegalArgumentException] when [decoder] is not a [BundleDecoder].
     */
    open fun decodeParcelable(decoder: Decoder): Parcelable {
        require(decoder is BundleDecoder) { unsupportedDecoder(descriptor.serialName, decoder) }
        val bundle = decoder.bundle
        val key = decoder.key
        // A null result ends in keyNotFoundError, so callers never receive null.
        return getParcelableCompat(bundle, key, Parcelable::class.java) as Parcelable? ?: keyNotFoundError(key)
    }

    /**
     * Reads a [Serializable] stored under the decoder's key in its bundle.
     * Throws [IllegalArgumentException] when [decoder] is not a [BundleDecoder].
     */
    open fun decodeSerializable(decoder: Decoder): Serializable {
        require(decoder is BundleDecoder) { unsupportedDecoder(descriptor.serialName, decoder) }
        val bundle = decoder.bundle
        val key = decoder.key
        val serializableClass = Serializable::class.java
        // API 34 and up use the class-checked overload. Older versions use the untyped getter, and
        // takeIf turns a value failing the class check into null.
        val serializable: Serializable? = if (Build.VERSION.SDK_INT >= 34) {
            bundle.getSerializable(key, serializableClass)
        } else {
            @Suppress("DEPRECATION")
            bundle.getSerializable(key).takeIf { serializableClass.isInstance(it) }
        }
        // An absent key and a rejected value both end here as keyNotFoundError.
        return serializable ?: keyNotFoundError(key)
    }

    /**
     * Stores [value] under the encoder's key in its bundle.
     * Throws [IllegalArgumentException] when [encoder] is not a [BundleEncoder].
     */
    open fun encodeParcelable(encoder: Encoder, value: Parcelable) {
        require(encoder is BundleEncoder) { unsupportedEncoder(encoder, descriptor.serialName) }
        // The bundle keeps one value per key, so this replaces anything stored under encoder.key.
        encoder.bundle.putParcelable(encoder.key, value)
    }

    /**
     * Stores [value] under the encoder's key in its bundle.
     * Throws [IllegalArgumentException] when [encoder] is not a [BundleEncoder].
     */
    open fun encodeSerializable(encoder: Encoder, value: Serializable) {
        require(encoder is BundleEncoder) { unsupportedEncoder(encoder, descriptor.serialName) }
        encoder.bundle.putSerializable(encoder.key, value)
    }

    /**
     * Kind 0 selects Serializable handling. Every other kind, not only 1, is handled as
     * Parcelable.
     */
    final override fun deserialize(decoder: Decoder): Any =
        when (kind) {
            0 -> decodeSerializable(decoder)
            else -> decodeParcelable(decoder)
        }

    final override fun serialize(encoder: Encoder, value: Any) {
        when (kind) {
            // A value of the wrong type throws ClassCastException here, before anything is written
            // to the bundle.
            0 -> encodeSerializable(encoder, value as Serializable)
            else -> encodeParcelable(encoder, value as Parcelable)
        }
    }
}
