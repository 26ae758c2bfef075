/*
 * Modifier that returns its argument unchanged, as the same instance.
 */
package app.core;

public final class IdentityModifier implements ValueModifier {
    @Override
    public final ModifiableValue modify(ModifiableValue value) {
        return value;
    }
}
