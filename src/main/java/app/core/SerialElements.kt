package app.core

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * The serialization plugin's check in a deserializing constructor, for the Java serializers in this package:
 * bit i of [seen] marks element i as read; when a [required] element is missing it throws MissingFieldException,
 * else it returns [first], the constructor's first argument.
 */
@OptIn(InternalSerializationApi::class)
fun <T> checkElements(seen: Int, required: Int, descriptor: SerialDescriptor, first: T): T {
    if (seen and required != required) throwMissingFieldException(seen, required, descriptor)
    return first
}
