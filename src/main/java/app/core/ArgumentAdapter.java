package app.core;

import io.ktor.http.CodecsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Kind 0 passes a Byte to CodecsKt.c for the builder; kind 1 takes a Boolean and always returns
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
                break;
            default:
                // The callback runs only when both the argument and flag are true; a null argument
                // throws.
                if (((Boolean) obj).booleanValue() && this.flag) {
                    ((Function0) this.target).invoke();
                }
                return Unit.INSTANCE;
        }
        return CodecsKt.c((StringBuilder) this.target, this.flag, ((Byte) obj).byteValue());
    }
}
