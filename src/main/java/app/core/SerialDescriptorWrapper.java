/*
 * Passes a SerialDescriptor straight to DescriptorWrapperBase and adds no members of its own.
 */
package app.core;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class SerialDescriptorWrapper extends DescriptorWrapperBase {
    public SerialDescriptorWrapper(SerialDescriptor source) {
        super(source);
    }
}
