package app.core;

import io.ktor.client.plugins.BodyProgressKt;
import io.ktor.client.plugins.api.ClientPluginBuilder;

/**
 * NavLambda's kind 22, kept here verbatim: ktor's BodyProgress plugin body (the private BodyProgressKt.a,
 * BodyProgress$lambda$0), which builds ktor's package-private suspend lambdas BodyProgressKt$BodyProgress$1$1 and $1$2;
 * it stays out of the build, and no NavLambda the app creates has this kind. Kinds 19 and 26 and above build in
 * NavLambda.
 */
final class NavLambdaLibraryKinds {
    static Object invoke(int switching_field, Object obj) {
        switch (switching_field) {
            case 22:
                return BodyProgressKt.a((ClientPluginBuilder) obj);
        }
        return null;
    }
}
