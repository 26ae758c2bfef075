package app.core;

/**
 * An encoded entry known by its identifier.
 */
public final class IdentifierHolder extends Entity {
    public final String identifier;

    public IdentifierHolder(String identifier) {
        this.identifier = identifier;
    }
}
