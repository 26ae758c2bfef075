package app.core;

public abstract class MethodReference extends ReferenceBase {
    public MethodReference(
            int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, flags, owner, receiver, name, signature);
    }

    public MethodReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, flags, owner, ReferenceDefaults.NO_RECEIVER, name, signature);
    }
}
