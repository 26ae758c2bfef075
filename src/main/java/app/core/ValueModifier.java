package app.core;

/** Changes a value (IdentityModifier leaves it as it is). */
public interface ValueModifier {
    ModifiableValue modify(ModifiableValue value);
}
