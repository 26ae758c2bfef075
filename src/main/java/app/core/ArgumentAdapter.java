package app.core;

import io.ktor.http.CodecsKt;

import java.nio.charset.StandardCharsets;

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
            case 0: {
                // ktor's private CodecsKt.encodeURLParameter$lambda$0$0 (CodecsKt.c), through the public encoders
                // that give the same text for each byte: encodeURLParameter for 0x00-0x7f, and for 0x80 and up the
                // full query encoding of that one ISO-8859-1 byte ("%XX").
                byte value = ((Byte) obj).byteValue();
                ((StringBuilder) this.target).append(value >= 0 ? CodecsKt.encodeURLParameter(String.valueOf((char) value), this.flag)
                        : CodecsKt.encodeURLQueryComponent(String.valueOf((char) (value & 0xff)), true, this.flag, StandardCharsets.ISO_8859_1));
                return Unit.INSTANCE;
            }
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
