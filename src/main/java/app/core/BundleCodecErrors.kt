/*
 * Holds the error messages that the Bundle serializers raise, either for a non-Bundle encoder or
 * decoder or for a key without a usable value, plus BundleCompat-based Parcelable reads. Many
 * top-level functions and object members forward to decoderMismatchMessage, encoderMismatchMessage
 * or keyNotFound, so each message's wording lives in a single function.
 */
package app.core

import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.BundleCompat
import kotlin.reflect.KClass
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

// Messages and lookups shared by the Bundle serializers (BundleSerializer, CharSequenceSerializer, SizeSerializer...).

fun decoderMismatchMessage(serialName: String, decoder: Decoder): String =
    "Cannot deserialize $serialName with ${decoder::class.simpleName}. " +
        "This serializer can only be used with a BundleDecoder."

fun encoderMismatchMessage(encoder: Encoder, serialName: String): String =
    "Cannot serialize $serialName with ${encoder::class.simpleName}. " +
        "This serializer can only be used with a BundleEncoder."

/**
 * Aliases that only forward, so every name yields identical text.
 */
fun unsupportedDecoder(serialName: String, decoder: Decoder): String = decoderMismatchMessage(serialName, decoder)

fun unsupportedEncoder(encoder: Encoder, serialName: String): String = encoderMismatchMessage(encoder, serialName)

fun unsupportedDecodeMessage(serialName: String, decoder: Decoder): String = decoderMismatchMessage(serialName, decoder)

fun unsupportedEncodeMessage(encoder: Encoder, serialName: String): String = encoderMismatchMessage(encoder, serialName)

/** Thrown when [key] is missing, null, or holds a value of another type. */
fun keyNotFound(key: String): Nothing =
    throw IllegalArgumentException(
        "No valid saved state was found for the key '$key'. It may be missing, null, or not of the expected type."
    )

/**
 * Never returns, because keyNotFound always throws.
 */
fun keyNotFoundError(key: String): Nothing = keyNotFound(key)

fun missingKeyError(key: String): Nothing = keyNotFound(key)

fun <T> getParcelableCompat(bundle: Bundle, key: String, clazz: Class<T>): T? =
    BundleCompat.getParcelable(bundle, key, clazz)

/**
 * A null result from BundleCompat, such as for a missing key, ends in keyNotFound, so callers get
 * either a list or an IllegalArgumentException.
 */
fun Bundle.readParcelableList(key: String, clazz: KClass<out Parcelable>): List<Parcelable> =
    BundleCompat.getParcelableArrayList(this, key, clazz.java) ?: keyNotFound(key)

/**
 * An ArrayList is returned as the same object, so writes to it reach the original list. Any other
 * List is copied into a new ArrayList.
 */
fun List<Parcelable>.toParcelableList(): ArrayList<Parcelable> = this as? ArrayList<Parcelable> ?: ArrayList(this)

object SavedStateHelpers {
    fun unsupportedDecoderMessage(serialName: String, decoder: Decoder): String = decoderMismatchMessage(serialName, decoder)

    fun unsupportedEncoderMessage(encoder: Encoder, serialName: String): String = encoderMismatchMessage(encoder, serialName)

    fun <T> toArrayList(list: List<T>): ArrayList<T> = list as? ArrayList<T> ?: ArrayList(list)
}

object SavedStateErrors {
    /**
     * The qualified name calls the top-level function. An unqualified call here would resolve to
     * this member and recurse.
     */
    fun keyNotFound(key: String): Nothing = app.core.keyNotFound(key)
}

object BundleErrors {
    fun keyNotFound(key: String): Nothing = app.core.keyNotFound(key)
}
