package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Kind 0 passes a Byte to CodecsKt.c for the builder (in ArgumentAdapterLibraryKinds, out of the build); kind 1
 * takes a Boolean and always returns
 * Unit.
 */
public final class ArgumentAdapter implements Function1 {
    public final int kind;
    public final Object target;
    public final boolean flag;

    public ArgumentAdapter(StringBuilder sb, boolean flag) {
        this.kind = 0;
        this.target = sb;
        this.flag = flag;
    }

    public ArgumentAdapter(boolean flag, Function0 function0) {
        this.kind = 1;
        this.flag = flag;
        this.target = function0;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Kind 0 is ktor's own byte encoder (ArgumentAdapterLibraryKinds); the app creates none.
                throw new IllegalArgumentException("ArgumentAdapter kind 0");
            default:
                // The callback runs only when both the argument and flag are true; a null argument
                // throws.
                if (((Boolean) obj).booleanValue() && this.flag) {
                    ((Function0) this.target).invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
