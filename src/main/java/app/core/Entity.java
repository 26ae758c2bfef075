package app.core;

/**
 * Base of an encoded entry that IdentifierEncoder writes.
 */
public abstract class Entity {
}
