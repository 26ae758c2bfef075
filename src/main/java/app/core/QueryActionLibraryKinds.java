package app.core;

import io.ktor.network.tls.Digest;

/**
 * QueryAction's library kind, moved aside verbatim: kind 1 is ktor-network-tls' matcher lambda
 * (Digest.b, which no served ktor artifact holds). No QueryAction the app creates has this kind, so
 * this file stays out of the build.
 */
final class QueryActionLibraryKinds {
    private QueryActionLibraryKinds() {
    }

    static Object invoke(QueryAction action, int kind, Object value) {
        switch (kind) {
            case 1:
                return Digest.b(action.argument, (MatchCandidate) value);
            default:
                throw new IllegalArgumentException("QueryAction kind " + kind);
        }
    }
}
