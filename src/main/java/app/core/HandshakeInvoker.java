package app.core;

import app.core.z20;

import io.ktor.network.tls.TLSClientHandshake;

public final class HandshakeInvoker implements z20 {
    public final TLSClientHandshake handshake;
    public final int mode;

    public HandshakeInvoker(TLSClientHandshake handshake, int mode) {
        this.mode = mode;
        this.handshake = handshake;
    }

    @Override
    public final Object invoke() {
        // Mode 0 calls i and any other mode calls f. Both act on the stored handshake.
        switch (this.mode) {
            case 0:
                return TLSClientHandshake.i(this.handshake);
            default:
                return TLSClientHandshake.f(this.handshake);
        }
    }
}
