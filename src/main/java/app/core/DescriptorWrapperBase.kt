package app.core

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SealedSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.listSerialDescriptor

/**
 * The descriptor of a list of [source]'s elements (SerialDescriptorWrapper), as
 * kotlinx-serialization's list descriptor gives it.
 */
@OptIn(ExperimentalSerializationApi::class, SealedSerializationApi::class)
abstract class DescriptorWrapperBase(source: SerialDescriptor) : SerialDescriptor by listSerialDescriptor(source)
