package app.core;

import io.ktor.http.CodecsKt;

import java.nio.charset.StandardCharsets;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Two unrelated actions share this class. The constructor fixes kind, and kind decides payload's
 * type and how flag and reverse are used. Kind 1 is ktor's private CodecsKt.encodeURLQueryComponent lambda, run
 * through the public encodeURLQueryComponent.
 */
public final class SelectionOrCodecAction implements Function1 {
    public final int kind;

    public final Object payload;
    public final boolean flag;
    public final boolean reverse;

    public SelectionOrCodecAction(PositionProvider payload, boolean flag, boolean reverse) {
        this.kind = 0;
        this.payload = payload;
        this.flag = flag;
        this.reverse = reverse;
    }

    public SelectionOrCodecAction(boolean flag, StringBuilder payload, boolean reverse) {
        this.kind = 1;
        this.flag = flag;
        this.payload = payload;
        this.reverse = reverse;
    }

    @Override
    public final Object invoke(Object obj) {

        switch (this.kind) {
            // flag chooses the start or end handle, and reverse chooses the left or right anchor.
            case 0: StateScope scope = (StateScope) obj;
                // The mask clears the top bit of each 32-bit half before the comparison, so values
                // that differ only in those bits compare the same.
                long j = ((PositionProvider) this.payload).position();
                // The handle is visible only when the packed position is not the unspecified value.
                scope.set(SelectionSemanticsKeys.HANDLE_INFO, new HandleInfo(this.flag ? SelectionHandle.SelectionStart : SelectionHandle.SelectionEnd, j, this.reverse ? HandleAnchor.Left : HandleAnchor.Right, (0x7fffffff7fffffffL & j) != 9205357640488583168L));
                return UnitResult.VALUE;
            default:
                // Kind 1 is ktor's private CodecsKt.b, run through the public
                // encodeURLQueryComponent on the one byte (ISO-8859-1 keeps it one byte): flag is spaceToPlus, reverse
                // encodeFull, and the encoding is appended to the builder.
                byte b = ((Byte) obj).byteValue();
                String one = new String(new byte[] {b}, StandardCharsets.ISO_8859_1);
                ((StringBuilder) this.payload).append(CodecsKt.encodeURLQueryComponent(one, this.reverse, this.flag, StandardCharsets.ISO_8859_1));
                return Unit.INSTANCE;
        }
    }
}
