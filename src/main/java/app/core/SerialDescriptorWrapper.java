package app.core;

/**
 * Adds nothing to its base class. All behavior comes from DescriptorWrapperBase.
 */
public final class SerialDescriptorWrapper extends DescriptorWrapperBase {
    public SerialDescriptorWrapper(DescriptorSource source) {
        super(source);
    }
}
