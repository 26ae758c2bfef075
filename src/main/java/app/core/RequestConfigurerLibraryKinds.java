package app.core;

import io.ktor.client.plugins.api.ClientPluginBuilder;
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationKt;

/**
 * RequestConfigurer's kind 23, kept here verbatim: ktor's ContentNegotiation plugin body (ContentNegotiationKt.a, the
 * private ContentNegotiation$lambda$0), which builds ktor's package-private suspend lambdas
 * ContentNegotiationKt$ContentNegotiation$2$1 and $2$2. It stays out of the build; no RequestConfigurer the app creates
 * has this kind. Kinds 0-22 and 24 and up build in RequestConfigurer.
 */
final class RequestConfigurerLibraryKinds {
    final int kind;

    RequestConfigurerLibraryKinds(RequestConfigurer owner) {
        this.kind = owner.kind;
    }

    Object invoke(Object obj) {
        switch (this.kind) {
            case 23:
                return ContentNegotiationKt.a((ClientPluginBuilder) obj);
            default:
                return null;
        }
    }
}
