package app.core;

/**
 * The parameters of an AEAD key, without the key material.
 */
public abstract class AeadConfig {
}
