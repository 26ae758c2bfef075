package app.core;

import io.ktor.network.tls.Digest;
import kotlin.Unit;

/**
 * QueryAction's library kinds, moved aside verbatim: kind 1 is ktor-network-tls' matcher lambda
 * (Digest.b, which no served ktor artifact holds), the default kind Foundation's image semantics
 * lambda (SemanticsPropertiesKt.setRole-kuIjeqM over Role's private constructor). No QueryAction
 * the app creates has these kinds, so this file stays out of the build.
 */
final class QueryActionLibraryKinds {
    private QueryActionLibraryKinds() {
    }

    static Object invoke(QueryAction action, int kind, Object value) {
        switch (kind) {
            case 1:
                return Digest.b(action.argument, (MatchCandidate) value);
            default:
                StateScope switchScope = (StateScope) value;
                // Sets this scope's label from the argument and its role to 5. It returns nothing
                // useful to the caller.
                ScopeProperties.setLabel(switchScope, action.argument);
                ScopeProperties.setRole(switchScope, 5);
                return Unit.INSTANCE;
        }
    }
}
