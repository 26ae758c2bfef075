package app.core;

/**
 * Describes a callable member; subtypes add what they report.
 */
public interface CallableDescriptor {
}
