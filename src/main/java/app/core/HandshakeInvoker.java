/*
 * Function0 that runs one of two static TLSClientHandshake routines on the captured handshake, i
 * for mode 0 and f for any other mode, and returns that routine's result.
 */
package app.core;


import io.ktor.network.tls.TLSClientHandshake;
import kotlin.jvm.functions.Function0;

public final class HandshakeInvoker implements Function0 {
    public final TLSClientHandshake handshake;
    public final int mode;

    public HandshakeInvoker(TLSClientHandshake handshake, int mode) {
        this.mode = mode;
        this.handshake = handshake;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return TLSClientHandshake.i(this.handshake);
            default:
                return TLSClientHandshake.f(this.handshake);
        }
    }
}
