/*
 * Adapts Kotlin's FunctionReference by reordering constructor arguments into the superclass order.
 * The second constructor passes NO_RECEIVER for a reference not bound to an object.
 */
package app.core;

public abstract class MethodReference extends kotlin.jvm.internal.FunctionReference {
    public MethodReference(
            int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
    }

    public MethodReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, kotlin.jvm.internal.CallableReference.NO_RECEIVER, owner, name, signature, flags);
    }
}
